package BrareTra;

import com.google.gson.annotations.Expose;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class IntValueHolder
{
    @Expose
    private final int value;
    public int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntValueHolder)) {
            return false;
        }
        IntValueHolder otherHolder = (IntValueHolder) other;
        return getValue() == otherHolder.getValue();
    }


    @Override
    public int hashCode() {
        final int prime = 59;
        int result = 1;
        result = result * prime + getValue();
        return result;
    }

    @Override
    public String toString() {
        return prefix + getValue();
    }

    public IntValueHolder(int paramInt)
    {
        this.value = paramInt;
    }

    private final static String prefix;

    // Decodes the XOR-packed prefix string.
    static {
        char[] arrayOfChar = "".toCharArray();
        int index = 0;
        while (index < arrayOfChar.length) {
            int key;
            switch (index % 7) {
                case 0:
                    key = 127;
                    break;
                case 1:
                    key = 92;
                    break;
                case 2:
                    key = 112;
                    break;
                case 3:
                    key = 94;
                    break;
                case 4:
                    key = 25;
                    break;
                case 5:
                    key = 24;
                    break;
                default:
                    key = 89;
                    break;
            }
            arrayOfChar[index] = (char) (arrayOfChar[index] ^ key);
            index++;
        }
        prefix = new String(arrayOfChar).intern();
    }
}
