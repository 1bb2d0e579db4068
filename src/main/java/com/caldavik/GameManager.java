/*
 * Holds one static flag, shared by the whole process, that marks the game as started.
 */
package com.caldavik;

public class GameManager {
    /**
     * Set once the cover view closes and the game proper begins.
     */
    public static boolean isStartGame;
}
