/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.weltelio.net;

public class EmptyPlaceholder {
}
