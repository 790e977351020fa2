package com.xj.anylogic.objectmodel.support.indication;

public class Indicator {
}
