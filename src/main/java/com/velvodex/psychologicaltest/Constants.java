package com.velvodex.psychologicaltest;

/**
 * Implemented by MainActivity and RegisterActivity. It holds no members yet.
 */
public interface Constants {
}
