/*
 * Declares an empty abstract class with no fields or methods.
 */
package org.greenrobot.qwerty.common;

public abstract class AbstractPlaceholder {
}
