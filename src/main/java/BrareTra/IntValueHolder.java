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
    public boolean equals(Object paramObject) {
        if (paramObject == this) {
            return true;
        }
        if (!(paramObject instanceof IntValueHolder)) {
            return false;
        }
        IntValueHolder localIntValueHolder = (IntValueHolder) paramObject;
        return getValue() == localIntValueHolder.getValue();
    }


    @Override
    public int hashCode() {
        int j = 59;
        int i = 1;
        i = i * 59 + getValue();
        return i;
    }

    @Override
    public String toString() {
        int i = getValue();
        return prefix + i + "";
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
