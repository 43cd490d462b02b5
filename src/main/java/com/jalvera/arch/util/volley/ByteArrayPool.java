package com.jalvera.arch.util.volley;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * ByteArrayPool is a source and repository of <code>byte[]</code> objects. A buffer handed out by
 * {@link #getBuffer(int)} may be larger than requested. Returned buffers are kept for reuse; when
 * the total size of the pooled buffers exceeds the size limit, the least recently returned ones are
 * released.
 */
public class ByteArrayPool
{
  /**
   * The buffer pool, arranged both by last use and by buffer size
   */
  public final List lruBuffers = new LinkedList();
  /**
   * Kept sorted by ascending length, so the first buffer in getBuffer's scan that fits is the
   * smallest one that fits. lruBuffers holds the same buffers in the order they were returned,
   * oldest first.
   */
  public final List buffersBySize = new ArrayList( 64 );
  public final int sizeLimit;
  /**
   * The total size of the buffers in the pool
   */
  public int currentPoolSize = 0;
  public static final Comparator BUFFER_COMPARATOR = new Comparator<byte[]>()
  {
    @Override
    public int compare( final byte[] lhs, final byte[] rhs )
    {
      // Array lengths are never negative, so this subtraction cannot overflow.
      return lhs.length - rhs.length;
    }
  };

  /**
   * Creates a buffer pool with the specified size limit
   *
   * @param sizeLimit
   *          The size limit to use, in bytes
   */
  public ByteArrayPool( final int sizeLimit )
  {
    this.sizeLimit = sizeLimit;
  }

  /**
   * Returns a buffer from the pool if one is available in the requested size, or allocates a new one
   * if a pooled one is not available.
   *
   * @param len
   *          the minimum required size
   *
   * @return a byte array that is at least the requested size
   */
  public synchronized byte[] getBuffer( final int len )
  {
    int index;
    // For example, with pooled lengths 512, 1024 and 4096, a request for 600 gets the 1024 buffer.
    for( index = 0; index < buffersBySize.size(); index++ )
    {
      final byte[] retval = ( (byte[] ) buffersBySize.get( index ) );
      if( retval.length >= len )
      {
        // A buffer that is handed out leaves both lists and no longer counts toward
        // currentPoolSize.
        currentPoolSize -= retval.length;
        buffersBySize.remove( index );
        lruBuffers.remove( retval );
        final StringBuilder stringBuilder = new StringBuilder().append( "buffer reused " ).append( retval.length );
        stringBuilder.append( "(" ).append( len ).append( ")" );
        return retval;
      }
    }
    new StringBuilder().append( "buffer created " ).append( len );
    return new byte[len];
  }

  /**
   * Returns the buffer to the pool
   *
   * @param buf
   *          the buffer to return
   */
  public synchronized void returnBuffer( final byte[] buf )
  {
    // A buffer longer than the whole limit is never pooled, and null is ignored.
    if( buf == null || buf.length > sizeLimit )
    {
      if( buf != null )
      {
        new StringBuilder().append( "buffer rejected " ).append( buf.length );
      }
      return;
    }
    new StringBuilder().append( "buffer returned " ).append( buf.length );
    lruBuffers.add( buf );
    // When no buffer has the same length, binarySearch returns -(insertion point) - 1. On a match,
    // inserting at pos places the buffer beside its equals, and the list stays sorted.
    final int pos = Collections.binarySearch( buffersBySize, buf, BUFFER_COMPARATOR );
    final int negpos;
    if( pos < 0 )
    {
      negpos = -pos - 1;
    }
    else
    {
      negpos = pos;
    }
    buffersBySize.add( negpos, buf );
    currentPoolSize += buf.length;
    trimToSizeLimit();
  }

  /**
   * 풀 내의 버퍼의 총 크기가 제한보다 낮을 때까지 바이트 배열을 제거합니다.
   */
  public final synchronized void trimToSizeLimit()
  {
    // Evicts from the front of lruBuffers, which is the least recently returned buffer. The total
    // can only exceed the limit while something is pooled, so the list is never empty here.
    while( currentPoolSize > sizeLimit )
    {
      final byte[] buf = (byte[] )lruBuffers.remove( 0 );
      // Arrays use identity equals, so this removes this exact instance even when other buffers
      // have the same length.
      buffersBySize.remove( buf );
      currentPoolSize -= buf.length;
      new StringBuilder().append( "buffer released " ).append( buf.length ).append( "(poolsize: " ).append( currentPoolSize )
        .append( ")" );
    }
  }
}
