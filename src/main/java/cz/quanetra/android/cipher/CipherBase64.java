package cz.quanetra.android.cipher;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64 of the text's UTF-8 bytes, with the JDK's strict coder.
 */
public class CipherBase64 {

	public static String encodeString (String text)
	{
		return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Throws IllegalArgumentException on text that is not Base64; both callers catch it.
	 */
	public static String decodeString (String text)
	{
		return new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
	}
}
