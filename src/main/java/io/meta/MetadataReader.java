/*
 * Reads phone metadata entries from a serialized stream and returns them as a list. It wraps the
 * stream in an ObjectInputStream and lets a Metadata object fill a fresh list through
 * readExternal. A null stream gives an empty list without reading. A read failure or an empty
 * result throws IllegalStateException. The stream is closed on every path, and close errors are
 * only logged.
 */
package io.meta;

import phonedata.Metadata;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class MetadataReader {
	
	public static final Logger logger= Logger.getLogger(MetadataReader.class.getName());

	public static List<?> readMetadata(InputStream in) {
		if (in == null) {
			return Collections.emptyList();
		}

		ObjectInputStream input = null;

		ArrayList entries;
		try {
			try {
				input = new ObjectInputStream(in);

				Metadata metadata = new Metadata();
				entries = new ArrayList<>();
				metadata.entries = entries;
				// readExternal fills the list assigned just above, which is the list this method
				// returns.
				metadata.readExternal(input);
			} catch (IOException e) {
				throw new IllegalStateException("Unable to parse metadata file", e);
			}

			if (entries.isEmpty()) {
				throw new IllegalStateException("Empty metadata");
			}
		} finally {
			try {
				// Closing the ObjectInputStream also closes the stream it wraps; if its
				// construction failed, the raw stream is closed directly.
				if (input != null) {
					input.close();
				} else {
					in.close();
				}
			} catch (IOException e) {
				logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
			}
		}

		return entries;
	}
}
