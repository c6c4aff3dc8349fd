/*
 * Listener of a mini-game launch through the game box (GameBoxManagerTemplate); the game's bridge
 * passes one that ignores every answer, so the interface asks for nothing.
 */
package com.common.game;

public interface GameBoxRequestListener {
}
