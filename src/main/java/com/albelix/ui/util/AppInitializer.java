package com.albelix.ui.util;

/**
 * Owner handed to LooperThread; it has no members of its own.
 */
class AppInitializer {
}
