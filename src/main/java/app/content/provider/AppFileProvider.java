/*
 * Subclasses the androidx FileProvider without adding or overriding anything, so it inherits all
 * of its behavior.
 */
package app.content.provider;

import androidx.core.content.FileProvider;

public final class AppFileProvider extends FileProvider{}
