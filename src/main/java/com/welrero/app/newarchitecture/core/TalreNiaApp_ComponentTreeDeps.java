/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package com.welrero.app.newarchitecture.core;

public final class TalreNiaApp_ComponentTreeDeps {
}
