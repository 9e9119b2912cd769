/*
 * Fieldless marker class; it conveys nothing beyond its own type.
 */
package com.tools.countdown.event

class PayFinishEvent
