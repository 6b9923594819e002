/*
 * Inherits FileProvider unchanged under its own class name.
 */
package com.lormelix.mine.basic;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
