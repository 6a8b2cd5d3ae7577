/*
 * Declares a CaptureCallback subclass that adds no behaviour of its own.
 */
package app.camera;

public final class DefaultSession extends cameraimpl.CaptureCallback {
}
