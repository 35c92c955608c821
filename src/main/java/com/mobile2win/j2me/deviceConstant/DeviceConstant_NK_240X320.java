package com.mobile2win.j2me.deviceConstant;

/**
 * Device constants for 240x320 handsets. The game reads none of them; the classes only implement it.
 */
public interface DeviceConstant_NK_240X320
{
}
