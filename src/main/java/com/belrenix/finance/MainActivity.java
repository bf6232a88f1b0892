/*
 * Android activity that hosts the Capacitor web bridge, inheriting all behavior from
 * BridgeActivity unchanged.
 */
package com.belrenix.finance;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
