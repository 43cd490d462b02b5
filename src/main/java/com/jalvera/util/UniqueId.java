/*
 * Hands out long identifiers from one static atomic counter, so each new instance takes the next
 * value, even when constructors run on several threads. The counter starts at the wall-clock
 * milliseconds when the class loads. Equality and hashing depend only on that value.
 */
package com.jalvera.util;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 
 * unique id'ler üretir.
 * 
 */
public class UniqueId implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    // Ids start from the current time
    public final static AtomicLong counter = new AtomicLong(System.currentTimeMillis());
    
    /**
     * id'nin değeri.
     */
    public final long value;
    
    public UniqueId()
    {
        value = counter.incrementAndGet();
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final UniqueId other = (UniqueId) obj;
        if (value != other.value)
            return false;
        return true;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Folds the 64-bit value into an int by XORing its high and low halves before the usual
        // 31-based mix.
        result = prime * result + (int) (value ^ (value >>> 32));
        return result;
    }
    
    @Override
    public String toString()
    {
        return "UniqueId [value=" + value + "]";
    }
    
}
