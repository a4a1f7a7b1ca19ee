/* Stand-in for the game's native library libcocos2dcpp.so (the cocos2d-x engine and the game):
   it holds nothing and only has to load, so that MyNoJiecaoOL's static block succeeds. */
