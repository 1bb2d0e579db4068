/* Stand-in for the native library "gamesdk" that GameMainActivity loads; no Java code calls into it. */
