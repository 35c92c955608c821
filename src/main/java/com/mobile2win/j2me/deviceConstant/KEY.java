package com.mobile2win.j2me.deviceConstant;

/**
 * Key constants. The game reads none of them; MainCanvas.getKeyMask maps the key codes itself.
 */
public interface KEY
{
}
