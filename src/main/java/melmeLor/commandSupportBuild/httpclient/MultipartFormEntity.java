/*
 * Builds a multipart form body entirely in memory for Apache HttpClient. startPart writes the
 * opening boundary once, addField and addFilePart append parts, and finish appends the closing
 * marker once. getContentLength triggers finish, so all parts must be added before the length is
 * read. writeTo and getContent copy whatever is buffered at call time, so they include the closing
 * marker only after finish has run.
 */
package melmeLor.commandSupportBuild.httpclient;

import android.annotation.SuppressLint;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

import codec.StringDecoder;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

import melmeLor.commandSupportBuild.logging.FileUtils;

/**
 * HttpEntity for use with multi part browser form uploads
 *
 */
@SuppressLint ("NamingConventionWarning")
final class MultipartFormEntity implements HttpEntity
{
	// Alphabet from which boundary characters are drawn.
	private static final char[] boundaryChars = StringDecoder.decodeWithSeed(new byte[]{}, (byte)68,
			new byte[]{}).toCharArray();
	// Fixed per entity; the Content-Type header and every separator must use this same value.
	private String boundary = null;
	ByteArrayOutputStream content = new ByteArrayOutputStream();
	boolean closed = false, started = false;

	public MultipartFormEntity()
	{
		StringBuffer tmpBoundary = new StringBuffer();
		Random rand = new Random();
		// create a boundary of 30 randomly chosen characters
		for ( int iter = 0; iter < 30; iter++ ) {
			// The index is uniform over the alphabet and drawn independently for each of the 30
			// positions.
			tmpBoundary.append(boundaryChars[rand.nextInt(boundaryChars.length)]);
		}
		boundary = tmpBoundary.toString();
	}

	public InputStream getContent() throws IOException, UnsupportedOperationException
	{
		return new ByteArrayInputStream(content.toByteArray());
	}

	public long getContentLength()
	{
		// Side effect: this seals the body, so parts added afterwards land after the closing
		// marker.
		finish(); // finalize mulitpart form
		return content.toByteArray().length;
	}

	public Header getContentEncoding()
	{
		// data is not encoded
		return(null);
	}

	public Header getContentType()
	{
		// The header value ends with the boundary, so the receiver splits the body on the same
		// string written into it.
		return(new BasicHeader ((StringDecoder.decodeWithSeedFirst((byte)68, new byte[]{}, new byte[]{})), (StringDecoder.decodeWithSeed(new byte[]{}, (byte)68, new byte[]{})) + boundary));
	}

   /**
    * @return false
    */
	public boolean isRepeatable()
	{
		return(false);
	}

	public void startPart ()
	{
		// The started flag keeps the opening boundary from being written twice when several parts
		// are added.
		if ( false == started ) {
			try {content.write(((StringDecoder.decodeWithSeedFirst((byte)68, new byte[]{}, new byte[]{})) + boundary + "\r\n").getBytes()); }
			catch ( IOException e ) { }
		}
		started = true;
	}

	public void addField ( String name, String value)
	{
		startPart();
		try {
			content.write(((StringDecoder.decodeWithSeed(new byte[]{}, (byte)68, new byte[]{})) + name + (StringDecoder.decodeWithSeedFirst((byte)68, new byte[]{}, new byte[]{}))).getBytes());
			// Value bytes use the platform default charset.
			content.write(value.getBytes());
			// Each field closes with a boundary line that also opens the next part.
			content.write(((StringDecoder.decodeWithSeed(new byte[]{}, (byte)68, new byte[]{})) + boundary + "\r\n").getBytes());
		} catch (IOException e) {}
	}

   /**
    * Close content stream of all multipart form data
    */
	public void finish()
	{
		// Idempotent, because getContentLength may call it more than once.
		if ( true == closed ) {
			return;
		}
		try { content.write(((StringDecoder.decodeWithSeed(new byte[]{}, (byte)68, new byte[]{})) + boundary + (StringDecoder.decodeWithSeed(new byte[]{}, (byte)68, new byte[]{}))).getBytes()); } catch (IOException e) {}
		closed = true;
	}

	public void consumeContent() throws IOException, UnsupportedOperationException
	{
		// isRepeatable always returns false, so this never throws and nothing is released.
		if ( true == isRepeatable() ) {
			throw new UnsupportedOperationException ((StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)68)));
		}
	}

	public boolean isChunked()
	{
		return false;
	}

	public boolean isStreaming()
	{
		return false;
	}

	public void writeTo(OutputStream out) throws IOException
	{
		out.write(content.toByteArray());
	}
	
   public void addStream(String name, String fileName, InputStream stream, boolean lastFile)
   {
      addFilePart(name, fileName, stream, (StringDecoder.decodeWithSeedFirst((byte)68, new byte[]{}, new byte[]{})), lastFile);
   }

   public void addFilePart ( String name, String fileName, InputStream stream, String fileMimeType, boolean lastFile )
	{
		startPart();
		// The stream is closed in the finally block whether or not copying succeeds.
		try {
			String tmp = (StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)68)) + fileMimeType + "\r\n";
			content.write(((StringDecoder.decodeWithSeed(new byte[]{}, (byte)68, new byte[]{})) + name + (StringDecoder.decodeWithSeedFirst((byte)68, new byte[]{}, new byte[]{})) + fileName + (StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)68))).getBytes());
			content.write(tmp.getBytes());
			content.write((StringDecoder.decodeWithSeedFirst((byte)68, new byte[]{}, new byte[]{})).getBytes());
			byte[] buf = new byte[4096] ;
			int numRead;
			// Copies in 4096-byte chunks until read returns -1; a read error ends the part early
			// without reporting it.
			while ( -1 != (numRead = stream.read(buf)) ) {
            content.write(buf,0,numRead);
			}
			// The last file omits its trailing boundary because finish writes the closing one.
			if ( false == lastFile ) {
            content.write(((StringDecoder.decodeWithSeed(new byte[]{}, (byte)68, new byte[]{})) + boundary + "\r\n").getBytes());
         }
			content.flush();
		} catch (IOException e) { }
		finally {FileUtils.closeQuietly (stream); }
	}

   public void addFile ( String file, File thisFile, boolean lastFile )
	{
		try {
			// If the file cannot be opened, the exception is swallowed and no part is added, not
			// even the opening boundary.
			addStream(file,  thisFile.getName(), new FileInputStream(thisFile), lastFile);
		} catch (FileNotFoundException e) {}
	}
}
