// Stand-in for the IDE's DumbAware marker.
package com.intellij.openapi.project;

public interface DumbAware {
}
