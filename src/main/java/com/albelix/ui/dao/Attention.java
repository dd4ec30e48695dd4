/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.albelix.ui.dao;

public class Attention {
}
