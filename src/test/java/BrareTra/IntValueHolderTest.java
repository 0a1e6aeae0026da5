package BrareTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.GsonBuilder;
import org.junit.Test;

public class IntValueHolderTest
{
    @Test
    public void holdsAnIntForJson()
    {
        IntValueHolder holder = new IntValueHolder(42);
        assertEquals("{\"value\":42}", new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(holder));
        assertEquals(new IntValueHolder(42), holder);
        assertEquals(new IntValueHolder(42).hashCode(), holder.hashCode());
        assertNotEquals(new IntValueHolder(43), holder);
        assertTrue(holder.toString().endsWith("42"));
    }
}
