/*
 * Holds a value expression plus optional start, end and step child expressions, and attaches each
 * non-null child to this node. render writes the value, then a bracketed triple only when at least
 * one of the three bounds exists.
 */
package com.xj.anylogic.ui;

import java.util.Set;

/**Узел: значение с необязательным списком [начало,конец,шаг]*/
public class BracketExpression extends TreeNode {

private final ExpressionNode value;
private final ExpressionNode start, end, step;

/**
 * The int start and end go to TreeNode. The start_ and end_ child expressions are separate from
 * them, even though their fields are named start and end.
 */
public BracketExpression(int start, int end, ExpressionNode value, ExpressionNode start_, ExpressionNode end_, ExpressionNode step) {
  super(start, end);
  this.value = value;
  this.start = start_; this.end = end_; this.step = step;
  if(value != null) {
    value.attach(this);
  }
  if(start_ != null) {
    start_.attach(this);
  }
  if(end_ != null) {
    end_.attach(this);
  }
  if(step != null) {
    step.attach(this);
  }
}

//--------------------public methods

public ExpressionNode getValue() {
  return this.value;
}

public ExpressionNode getStart() {
  return this.start;
}

public ExpressionNode getEnd() {
  return this.end;
}

public ExpressionNode getStep() {
  return this.step;
}

@Override
void render(Set<TreeNode> nodes, StringBuilder buffer) {
  if(this.value != null) {
    this.value.render(nodes, buffer);
  }
  // Missing bounds leave empty slots between the commas, e.g. start 1, no end, step 2 renders "v
  // [1,,2]". With no bounds, only the value is written.
  if(this.start != null || this.end != null || this.step != null) {
    buffer.append(" [");
    if(this.start != null) {
      this.start.render(nodes, buffer);
    }
    buffer.append(',');
    if(this.end != null) {
      this.end.render(nodes, buffer);
    }
    buffer.append(',');
    if(this.step != null) {
      this.step.render(nodes, buffer);
    }
    buffer.append(']');
  }
}

}
