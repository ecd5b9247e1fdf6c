/*
 * Android activity that inherits all its behavior from Capacitor's BridgeActivity.
 */
package app.pedidos.facil;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body adds no plugins or lifecycle overrides.
 */
public class MainActivity extends BridgeActivity {}
