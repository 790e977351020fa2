package com.xj.anylogic.objectmodel.elements;

public class WorkspaceSettings {
}
