// Stand-in for Fabric: Kit.
package io.fabric.sdk.android;

public abstract class Kit {
}
