package com.brivilin.android.http.server;

/**
 * The server of debug builds. It reads the same stored address as release builds; the test and
 * development hosts are picked from the address list in the settings, not here.
 */
public class DebugServer extends ReleaseServer {
}
