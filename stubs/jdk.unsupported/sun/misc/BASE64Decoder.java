package sun.misc;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the JDK's former sun.misc.BASE64Decoder (gone from JDK 17), compiled into the
 * jdk.unsupported module with --patch-module. It hands on to java.util.Base64's MIME decoder,
 * which skips line breaks as the old decoder did.
 */
public class BASE64Decoder {
	public void decodeBuffer(InputStream in, OutputStream out) throws IOException {
		out.write(java.util.Base64.getMimeDecoder().decode(in.readAllBytes()));
	}
}
