/* Stand-in for the cocos2d-x engine's native game library (libcocos2dcpp.so), which is not in this
 * project: an empty library, so that MainActivity's System.loadLibrary("cocos2dcpp") succeeds. */
