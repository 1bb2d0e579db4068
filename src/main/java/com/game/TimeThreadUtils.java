package com.game;

/**
 * Held by ADPlugin.map and UnityPlayerActivity; neither calls a member, so it has none.
 */
public class TimeThreadUtils {
}
