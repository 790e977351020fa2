package com.xj.anylogic;

public class UnitsStorage {
}
