package BrareTra;

public enum PickpocketState
{
    THIEVING,
    WAITING_TILL_SAFE,
    EATING,
    POUCH
}
