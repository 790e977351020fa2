package com.xj.anylogic.ui;

public class FactoryMethodMapping extends EnterpriseLibraryDefaults {
}
