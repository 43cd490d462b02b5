package com.jalvera.arch.util.volley;

import android.util.Pair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A {@link ByteArrayOutputStream} whose internal buffers are taken from and returned to a
 * {@link ByteArrayPool}. {@link #ensureCapacity(int)} is called on every
 * {@link #write(int)} or {@link #write(byte[], int, int)} and swaps in a larger pooled buffer when needed.
 */
public class PoolingByteArrayOutputStream extends ByteArrayOutputStream
{
  /**
   * Minimum size of the initial buffer.
   */
  private static final int DEFAULT_SIZE = 256;
  /**
   * Pool the buffers are taken from and returned to.
   */
  public final ByteArrayPool pool;

  /**
   * Creates a stream with the default initial buffer size.
   */
  public PoolingByteArrayOutputStream( final ByteArrayPool pool )
  {
    this( pool, DEFAULT_SIZE );
  }

  public PoolingByteArrayOutputStream( final ByteArrayPool pool, final int size )
  {
    this.pool = pool;
    // Asks for at least DEFAULT_SIZE (256) bytes. The pool may hand back a longer buffer, and all
    // of it is usable.
    buf = pool.getBuffer( Math.max( size, DEFAULT_SIZE ) );
  }

  /**
   * Makes sure the buffer can hold the given number of additional bytes.
   *
   * @param newCapacity
   *          number of bytes about to be written
   */
  public final void ensureCapacity( final int newCapacity )
  {
    // Checks against the real buffer length, which may exceed what was requested.
    if( count + newCapacity <= buf.length )
    {
      return;
    }

    // resize the buffer to (count + capacity increase) * 2
    final byte[] newbuf = pool.getBuffer( ( count + newCapacity ) * 2 );
    // Only the count valid bytes are copied. For example, with count 200 and 100 more bytes
    // arriving in a 256 buffer, the new buffer is at least 600. The old buffer goes back to the
    // pool only after the copy.
    System.arraycopy( buf, 0, newbuf, 0, count );
    pool.returnBuffer( buf );
    buf = newbuf;
  }

  /**
   * Copies the written bytes into a buffer taken from the pool.
   *
   * @return a {@link Pair} of that buffer and the number of valid bytes in it
   */
  public synchronized Pair toPair()
  {
    // get a byte array from the pool to return for the byte array
    final byte[] newByteArray = pool.getBuffer( count );
    // The array may be longer than count. Readers must use the pair's count, not the array length.
    System.arraycopy( buf, 0, newByteArray, 0, count );
    return Pair.create( newByteArray, count );
  }

  /**
   * Closes the output stream and releases resources
   *
   * @exception IOException
   *              in case of an IO error
   */
  @Override
  public void close() throws IOException
  {
    // buf is set to null so the later finalize hands null to returnBuffer, which ignores it.
    pool.returnBuffer( buf );
    buf = null;
    super.close();
  }

  /**
   * Returns the buffer to the pool; after {@link #close()} the buffer is already null.
   */
  @Override
  public void finalize()
  {
    pool.returnBuffer( buf );
  }

  @Override
  public synchronized void write( final byte[] buffer, final int offset, final int len )
  {
    // Grows buf through the pool first, so the inherited write already has room.
    ensureCapacity( len );
    super.write( buffer, offset, len );
  }

  @Override
  public synchronized void write( final int oneByte )
  {
    ensureCapacity( 1 );
    super.write( oneByte );
  }
}
