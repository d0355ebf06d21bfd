// Stand-in for the IDE's com.intellij.ui.dsl.builder.components.DslLabelType: the kinds of DSL labels.
package com.intellij.ui.dsl.builder.components;

public enum DslLabelType { LABEL, COMMENT }
