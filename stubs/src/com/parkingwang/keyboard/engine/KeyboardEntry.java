// Stand-in for the vehicle-plate keyboard library's KeyboardEntry: the keyboard layout in use (the
// layouts are not rebuilt, so it carries no keys).
package com.parkingwang.keyboard.engine;

public class KeyboardEntry {
}
