package com.telnevia.lib.gimbal.data

/**
 * State a device's parser keeps between frames.
 */
class State
