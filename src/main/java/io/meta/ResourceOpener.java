/*
 * Opens a classpath resource through this class, so a path without a leading slash resolves under
 * this class's package. A missing resource is logged as a warning and returned as null, which
 * MetadataReader turns into an empty list.
 */
package io.meta;

import phonedata.ResourceOpenerContract;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ResourceOpener implements ResourceOpenerContract {
	
	public static final Logger logger= Logger.getLogger(ResourceOpener.class.getName());

	@Override
	public final InputStream openResource(String path) {
		Class<?> currentClass = ResourceOpener.class;
		InputStream resourceStream = currentClass.getResourceAsStream(path);

		if (resourceStream == null) {
			String fileNotFound = String.format("File %s not found", new Object[] { path });
			logger.log(Level.WARNING, fileNotFound);
			return null;
		} else {
			return resourceStream;
		}
	}
}
