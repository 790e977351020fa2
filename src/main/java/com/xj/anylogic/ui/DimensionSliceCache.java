/*
 * Collects the value slices given to a multi-dimensional variable and turns them into either one
 * flat string array or a list of per-cell custom expressions. addSlice stores each slice
 * (coordinates plus a list or table node, or a default text) and clears both cached results.
 * getFlatArray and getExpressions rebuild their result lazily from the slice list and reuse it
 * until the next addSlice. Dimension sizes and strides are fixed at construction and drive the
 * offset arithmetic of the recursive fillFlatArray, which pulls values from a ValueCursor.
 * isMoreSpecific decides where addSlice inserts a new slice, and that order is the order in which
 * slices are written.
 */
package com.xj.anylogic.ui;

import com.xj.anylogic.objectmodel.elements.dimension.Dimension;
import com.xj.anylogic.objectmodel.elements.dimension.DimensionItem;
import com.xj.anylogic.objectmodel.elements.dimension.DimensionTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CustomExpression;
import com.xj.anylogic.objectmodel.elements.graphical.variables.DynamicVariable;
import com.xj.anylogic.objectmodel.elements.references.DimensionItemReference;
import com.xj.anylogic.objectmodel.elements.references.DimensionReference;
import com.xj.anylogic.objectmodel.elements.references.ISliceItemReference;
import com.xj.anylogic.objectmodel.elements.util.ModelUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**Класс для хранения слайсов значений массива с произвольными размерностями.
 * */
class DimensionSliceCache {
	
  /**Вспомогательный класс для прохода по текстовому или табличному значению*/
  private static class ValueCursor {

    final String text;
    final Iterator<ExpressionNode> values;
    /**
     * Only the table constructor creates buffer; the text path never reads it, so it stays null
     * there.
     */
    StringBuilder buffer;

    /**Конструктор для текстового слайса*/
    public ValueCursor(String text) {
      this.text = text;
      this.values = null;
    }

    /**Конструктор для табличного слайса*/
    public ValueCursor(ExpressionNode node) {
      this.text = null;
      this.values = flatten(node).iterator();
      this.buffer = new StringBuilder();
    }

    /**Очередное значение в порядке сверху вниз.<br>
     * null - когда значения закончились*/
    public String next() {
      // A text cursor never runs out: it hands the same string to every cell the slice covers,
      // which is how a default value fills a whole slice.
      if(this.text != null) {
        return this.text;
      } else {
        // Once the flattened values are used up, null tells fillFlatArray to leave the remaining
        // cells as they are.
        if(this.values.hasNext()) {
          return render(this.values.next(), this.buffer);
        } else {
          return null;
        }
      }
    }
    
  }

  /**Дополнительный класс для сохранения одной пары из набора координат и значения*/
  private static class SliceEntry {

    private final List<ISliceItemReference> coordinates;
    private final ExpressionNode node;
    private final String text;

    /**Конструктор для табличного значения*/
    public SliceEntry(List<ISliceItemReference> coordinates, ExpressionNode node) {
      this.coordinates = coordinates;
      this.node = node;
      this.text = null;
    }
    
    /**Конструктор для текстового значения*/
    public SliceEntry(List<ISliceItemReference> coordinates, String text) {
      this.coordinates = coordinates;
      this.node = null;
      this.text = text;
    }

    /**
     * True when this entry's coordinates are broader than the other entry's, by the weighting in
     * isMoreSpecific. addSlice uses it to pick the insertion point.
     */
    public boolean overlaps(SliceEntry entry) {
      return isMoreSpecific(this.coordinates, entry.coordinates);
    }

  }

  private final DynamicVariable variable;

  /**
   * Order matters: getFlatArray writes slices in this order, so a later slice overwrites any cell
   * an earlier one also covers.
   */
  private final List<SliceEntry> slices = new ArrayList<SliceEntry> ();
  /**Набор размерностей массива*/
  private final List<Dimension> dimensions;
  /**
   * sizes holds the cell count of each dimension, and strides holds the flat-array step for one
   * position in it. Both are indexed like dimensions.
   */
  private final int[] sizes;
  private final int[] strides;
  /**Значение, собранное плоским*/
  private String[] flatArray = null;
  /**Набор ключей значения*/
  private Set<String> keys = null;
  /**Раскрытый вариант выборки*/
  private List<CustomExpression> expressions = null;
  /**Признак использования кэша плоского массива*/
  private boolean cacheEnabled = true;

  DimensionSliceCache(DynamicVariable dynamicVariable) {
    this.variable = dynamicVariable;
    this.dimensions = dynamicVariable.getDimensions();
    this.sizes = new int[this.dimensions.size()];
    this.strides = new int[this.dimensions.size()];

    // Range dimensions take their size from the parsed range. Sub-dimensions take it from the
    // number of super-dimension items they reference, and other dimensions from their item count.
    for(int dimIndex = 0; dimIndex < this.dimensions.size(); dimIndex++) {
      Dimension dimension = this.dimensions.get(dimIndex);
      int size;
      if(dimension.getType() == DimensionTypeEnum.range) {
        size = ModelUtilities.getParsedRangeSize(dimension);
      } else {
        if(dimension.isSubDimension()) {
          size = dimension.getSuperDimensionItemReferenceCount();
        } else {
          size = dimension.getItemCount();
        }
      }
      this.sizes[dimIndex] = size;
      // Stride 1 for the first dimension makes it vary fastest in the flat array. E.g. sizes
      // [3,4,2] give strides [1,3,12], so cell (2,1,1) sits at 2+3+12=17 of 24.
      this.strides[dimIndex] = ((dimIndex == 0) ? 1 : (this.strides[dimIndex - 1] * this.sizes[dimIndex - 1]));
    }

  }

  void disableCache() {
    this.cacheEnabled = false;
  }

  /**Добавление слайса в набор для кэша.
   * @param node может быть null*/
  void addSlice(List<ISliceItemReference> itemReferences, ExpressionNode node, String defValue, Set<String> keys, ReportSink reportSink) {
    // Only list and nested-list nodes are accepted. Any other node is reported and the slice is
    // dropped before any state, keys included, changes.
    if(node != null && !(node instanceof NestedListNode || node instanceof ListNode)) {
      if(reportSink != null) {
        reportSink.report(IssueType.ERROR, this.variable,
            Messages.UNSUPPORTED_VALUE_TYPE,
            this.variable, node.getClass());
      }
      return;
    }
    // A new slice invalidates both cached results, so the next getFlatArray or getExpressions
    // rebuilds from the full slice list.
    this.flatArray = null;
    this.expressions = null;
    int slicePosition;
    SliceEntry entry;
    // A null node stores defValue as text, which then fills every covered cell. The coordinates
    // are copied, so later changes to the caller's list don't alter the slice.
    if(node == null) {
      entry = new SliceEntry(new ArrayList(itemReferences), defValue);
    } else {
      entry = new SliceEntry(new ArrayList(itemReferences), node);
    }
    // The default is the end of the list. Otherwise the slice goes just before the first stored
    // slice it is broader than. E.g. a whole-dimension slice added after a single-item slice of
    // that dimension moves in front of it.
    slicePosition = this.slices.size();
    for(int sliceIndex = 0; sliceIndex < this.slices.size(); sliceIndex ++) {
      SliceEntry candidate = this.slices.get(sliceIndex);
      if(entry.overlaps(candidate)) {
        slicePosition = sliceIndex;
        break;
      }
    }
    this.slices.add(slicePosition, entry);
    // Keys from all accepted slices pile up in one set, created on first use; duplicates collapse.
    if(keys != null) {
      if(this.keys == null) {
        this.keys = new HashSet<String> ();
      }
      this.keys.addAll(keys);
    }
  }

  private DimensionTypeEnum getRootType(Dimension dimension) {

    if(dimension == null) {
      return null;
    }
    // Follows super-dimension links up to the root, so a sub-dimension reports the type of the
    // dimension it is ultimately cut from.
    while(dimension.isSubDimension()) {
      dimension = (Dimension) dimension.getSuperDimensionReference().getClassElement();
    }
    return dimension.getType();

  }

  /**
   * Walks the slice coordinates one dimension per recursion level, adding position times stride to
   * offset, and at the leaf stores the cursor's next value. Level 0 is the outer loop but has
   * stride 1, so values are consumed with the last dimension changing fastest while the array
   * stores the first dimension fastest. For sizes [2,3] (strides [1,2]) and a slice covering both,
   * six values land at offsets 0,2,4,1,3,5.
   */
  private void fillFlatArray(ValueCursor valueCursor, List<ISliceItemReference> itemReferences, int level, int offset, Map<Dimension, Map<Integer, Integer>> dimToPosMapsCache) {
    if(level >= itemReferences.size()) {
      String v = valueCursor.next();
      // A null from an exhausted table cursor leaves the cell with its default "0" or with a value
      // from an earlier slice.
      if(v != null) {
        this.flatArray[offset] = v;
      }
      return;
    }
    ISliceItemReference isir = itemReferences.get(level);
    int levelStride = this.strides[level];
    if(!(isir instanceof DimensionItemReference)) {
      Dimension dim = (Dimension) ((DimensionReference) isir).getClassElement();
      // A whole reference to the array's own dimension at this level covers every position,
      // stepping offset by the stride each time.
      if(dim == this.dimensions.get(level)) {
        int sliceSize = this.sizes[level];
        for(int i=0;i<sliceSize;i++,offset+=levelStride) {
          fillFlatArray(valueCursor, itemReferences, level + 1, offset, dimToPosMapsCache);
        }
      } else if(dim.isSubDimension() && dim.getSuperDimensionReference().referencesTo(this.dimensions.get(level))) {
        // A sub-dimension of this level's dimension covers only its members, placed at their
        // positions in the super-dimension.
        Dimension super_d = (Dimension)dim.getSuperDimensionReference().getClassElement();
        if(super_d.getType() == DimensionTypeEnum.enumeration) {
          // Enumeration super-dimension: each referenced item is located by index in the
          // super-dimension, and an item missing from it fails the build.
          for(DimensionItemReference di : (List<DimensionItemReference>) (List) dim.getSuperDimensionItemReferences()) {
            int pos = super_d.indexOfItem((DimensionItem) di.getItem());
            if(pos < 0) {
              throw new IllegalStateException(String.format(Messages.ITEM_NOT_IN_SUPER_DIMENSION,
                  dim.getName(), di.formatName(), super_d.getName()));
            }
            fillFlatArray(valueCursor, itemReferences, level + 1, offset + pos * levelStride, dimToPosMapsCache);
          }
        } else {
          // Range super-dimension: each value of the super range is mapped to its ordinal, e.g.
          // values 5,6,7,8 map to 0..3. The map is built once per super-dimension and shared
          // through dimToPosMapsCache for the rest of this getFlatArray call.
          Map<Integer, Integer> mapping = dimToPosMapsCache.get(super_d);
          if(mapping == null) {
            mapping = new HashMap<Integer, Integer> ();
            {
              int counter = 0;
              for(Iterator<Integer> positions = new RangeIterator(super_d.getRange()); positions.hasNext(); ) {
                mapping.put(positions.next(), counter ++);
              }
            }
            dimToPosMapsCache.put(super_d, mapping);
          }
          // Each sub-range value is translated through the map. A value outside the super range
          // fails the build.
          for(Iterator<Integer> positions = new RangeIterator(dim.getRange()); positions.hasNext(); ) {
            Integer position = positions.next();
            Integer superPosition = mapping.get(position);
            if(superPosition == null) {
              throw new IllegalStateException(String.format(Messages.ITEM_NOT_IN_SUPER_DIMENSION,
                  dim.getName(), position, super_d.getName()));
            }
            fillFlatArray(valueCursor, itemReferences, level + 1, offset + superPosition.intValue() * levelStride, dimToPosMapsCache);
          }
        }
      } else {
        // A whole dimension that is neither this level's dimension nor a sub-dimension of it
        // cannot be placed at this level.
        throw new IllegalStateException(
            String.format(Messages.DIMENSION_MISMATCH, isir.formatName(), dim.getName()));
      }
    } else {
      DimensionItemReference iir = (DimensionItemReference) isir;
      Dimension dim = (Dimension) iir.getClassElement();
      // A single item contributes exactly one position. For a sub-dimension that is its index
      // among the super-dimension references, otherwise its index among the dimension's items.
      int pos = dim.isSubDimension() ? dim.indexOfSuperDimensionItemReference(iir) : dim.indexOfItem((DimensionItem) iir.getItem());
      offset += pos * levelStride;
      // A negative index means the item was not found; unlike the other failures, this exception
      // carries no message.
      if(pos < 0) {
        throw new IllegalStateException();        
      }
      fillFlatArray(valueCursor, itemReferences, level + 1, offset, dimToPosMapsCache);
    }
  }

  String[] getFlatArray(ReportSink reportSink) {
    if(this.cacheEnabled) {
      if(this.flatArray == null) {
        // The total cell count is the product of all sizes, e.g. [3,4,2] gives 24.
        if(this.sizes.length > 0) {
          int size = 1;
          for(int s : this.sizes) {
            size *= s;
          }
          this.flatArray = new String[size];
          // Cells that no slice reaches keep "0".
          Arrays.fill(this.flatArray, "0");
          Map<Dimension, Map<Integer, Integer>> dimToPosMapsCache = new HashMap<Dimension, Map<Integer, Integer>> ();
          // Each slice gets a fresh cursor and is written in list order.
          for(SliceEntry entry : this.slices) {
            ValueCursor es = (entry.node == null) ? new ValueCursor(entry.text) : new ValueCursor(entry.node);
            fillFlatArray(es, entry.coordinates, 0, 0, dimToPosMapsCache);
          }
        } else {
          // A variable without dimensions gets an empty array rather than null.
          this.flatArray = new String[0];
        }                
      }
    } else {
      // After disableCache this always returns null and drops any array built earlier.
      this.flatArray = null;
    }
    return this.flatArray;
  }

  List<CustomExpression> getExpressions(ReportSink reportSink) {
    // Built once and kept until addSlice clears it. Warnings therefore reach reportSink only on
    // the call that builds the list, and a null sink silences them.
    if(this.expressions == null) {
      this.expressions = new ArrayList<CustomExpression> (this.slices.size());
      nextSlice:
        for(SliceEntry entry : this.slices) {
          ExpressionNode node = entry.node;
          if(node == null) {
            CustomExpression expression = ElementFactory.create(CustomExpression.class);
            expression.setCoordinates(entry.coordinates);
            expression.setExpression(entry.text);
            this.expressions.add(expression);
          } else {
            List<ExpressionNode> values = flatten(node);
            {
              // Records the first two whole-dimension coordinates and their positions in the
              // coordinate list; single-item coordinates are skipped.
              Dimension[] dims = new Dimension[2];
              int[] dimPositions = new int[dims.length];
              main:
                for(int coordIndex = 0; coordIndex < entry.coordinates.size(); coordIndex++) {
                  ISliceItemReference itemReference = entry.coordinates.get(coordIndex);
                  if(itemReference instanceof DimensionReference) {
                    DimensionReference dr = (DimensionReference) itemReference;
                    Dimension dim = (Dimension) dr.getClassElement();
                    for(int pi=0;pi<dims.length;pi++) {
                      if(dims[pi] == null) {
                        dims[pi] = dim;
                        dimPositions[pi] = coordIndex;
                        continue main;
                      }
                    }
                    // A third whole dimension abandons the whole slice through continue nextSlice,
                    // so that slice yields no expression at all.
                    if(reportSink != null) {
                      reportSink.report(IssueType.WARNING, this.variable, 
                          Messages.TOO_MANY_DIMENSIONS,
                          this.variable, dims[0].getName(), dims[1].getName(), dim.getName());
                    }
                    continue nextSlice;
                  }
                }
              // With no whole dimension, the slice names one cell, so only the first value is
              // used. The warning is reported even when a value was written.
              if(dims[0] == null) {
                if(!values.isEmpty()) {
                  CustomExpression expression = ElementFactory.create(CustomExpression.class);
                  expression.setCoordinates(entry.coordinates);
                  expression.setExpression(render(values.get(0), new StringBuilder()));
                  this.expressions.add(expression);
                }
                if(reportSink != null) {
                  reportSink.report(IssueType.WARNING, this.variable, 
                      Messages.NO_DIMENSIONS_IN_COORDINATES,
                      this.variable);
                }
              } else if(getRootType(dims[0]) == DimensionTypeEnum.range || getRootType(dims[1]) == DimensionTypeEnum.range) {
                // If either root dimension is a range, the values are not spread over cells.
                // Instead, all of them, space-separated, go inside one block comment kept as a
                // single expression on the original coordinates. getRootType(null) returns null,
                // so a missing second dimension alone never selects this branch.
                StringBuilder acc = new StringBuilder("/*\n");
                acc.append(Messages.UNEXPANDED_VALUES_HEADER)
                .append(Symbols.SEPARATOR);
                for(ExpressionNode n : values) {
                  n.render(acc);
                  acc.append(' ');
                }
                acc.append("\n*/");
                CustomExpression expression = ElementFactory.create(CustomExpression.class);
                expression.setCoordinates(entry.coordinates);
                expression.setExpression(acc.toString());
                this.expressions.add(expression);
                if(reportSink != null) {
                  reportSink.report(IssueType.WARNING, this.variable, 
                      Messages.RANGE_DIMENSIONS_NOT_EXPANDED,
                      this.variable, dims[0], dims[1]);
                }
              } else {
                // Enumeration case: the whole-dimension coordinates are replaced by each item
                // reference, first dimension outer and second inner, taking values in order. E.g.
                // A with 2 items and B with 3, with values v0..v5, give (a0,b0)=v0, (a0,b2)=v2,
                // (a1,b0)=v3. A missing second dimension yields null here and selects the
                // one-dimension branch.
                List<DimensionItemReference> di_references0 = getItemReferences(dims[0]);
                List<DimensionItemReference> di_references1 = getItemReferences(dims[1]);
                int vi = 0;
                StringBuilder buffer = new StringBuilder();
                for(DimensionItemReference iir0 : di_references0) {
                  if(di_references1 != null) {
                    for(DimensionItemReference iir1 : di_references1) {
                      // Running out of values ends this slice, and the remaining cells get no
                      // expression. Surplus values beyond the item count are ignored.
                      if(vi >= values.size()) {
                        continue nextSlice;
                      }
                      List<ISliceItemReference> cs = new ArrayList<ISliceItemReference> (entry.coordinates);
                      cs.set(dimPositions[0], iir0);
                      cs.set(dimPositions[1], iir1);
                      CustomExpression expression = ElementFactory.create(CustomExpression.class);
                      expression.setCoordinates(cs);
                      expression.setExpression(render(values.get(vi ++), buffer));
                      this.expressions.add(expression);
                    }
                  } else {
                    // Same cut-off for one dimension; break ends the only loop, so the effect
                    // matches continue nextSlice.
                    if(vi >= values.size()) {
                      break;
                    }
                    List<ISliceItemReference> cs = new ArrayList<ISliceItemReference> (entry.coordinates);
                    cs.set(dimPositions[0], iir0);
                    CustomExpression expression = ElementFactory.create(CustomExpression.class);
                    expression.setCoordinates(cs);
                    expression.setExpression(render(values.get(vi ++), buffer));
                    this.expressions.add(expression);
                  }
                }
              }
            }
          }
        }
    }
    return this.expressions;
  }

  //--------------------static methods

  /**Раскрытие конструкций {@link NestedListNode} и {@link ListNode} в плоский набор значений.<br>
   * Сверху вниз слева направо*/
  private static List<ExpressionNode> flatten(ExpressionNode expression) {
    // Rows are concatenated in order. The capacity assumes every row is as long as the first,
    // which only presizes the list.
    if(expression instanceof NestedListNode) {
      NestedListNode listNode = (NestedListNode) expression;
      List<List<ExpressionNode>> rows = listNode.getRows();
      List<ExpressionNode> result = new ArrayList<ExpressionNode> (rows.size() * (rows.isEmpty() ? 1 : rows.get(0).size()));
      for(List<ExpressionNode> row : rows) {
        result.addAll(row);
      }
      return result;
    }
    if(expression instanceof ListNode) {
      ListNode listNode = (ListNode) expression;
      // The list from getItems is returned as it is; no new list is built here.
      return listNode.getItems();      
    }
    // Any other node type is rejected. addSlice stores only these two types, so stored slices
    // pass.
    throw new IllegalStateException();      
  }

  private static String render(ExpressionNode expression, StringBuilder buffer) {
    // Clears the buffer first, so one StringBuilder can be reused for every value in a loop. The
    // returned String does not change when the buffer is reused.
    buffer.delete(0, buffer.length());
    expression.render(buffer);
    return buffer.toString();
  }

  private static List<DimensionItemReference> getItemReferences(Dimension dimension) {
    if(dimension == null) {
      return null;
    }
    // Sub-dimensions return their super-item reference list as is. Plain dimensions get a fresh
    // reference for each item, in item order.
    if(dimension.isSubDimension()) {
      return (List<DimensionItemReference>) (List) dimension.getSuperDimensionItemReferences();
    } else {
      List<DimensionItem> items = (List<DimensionItem>) (List) dimension.getItems();
      List<DimensionItemReference> result = new ArrayList<DimensionItemReference> (dimension.getItemCount());
      for(DimensionItem item : items) {
        result.add(new DimensionItemReference(item));
      }
      return result;
    }
  }

  Set<String> getKeys() {
    // Returns an empty immutable set until addSlice receives keys. After that it returns the live
    // internal set, which later addSlice calls keep extending.
    return (this.keys == null ? Collections.<String>emptySet() : this.keys);
  }

  @Override
  public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("dimCount=").append(this.sizes.length);
    // The array appears only while it is built and not yet cleared by addSlice or disableCache.
    if(this.flatArray != null) {
       b.append(",with flatArray=");
       b.append(Arrays.toString(this.flatArray));
    }
    return b.toString();
  }

  /**Определение, перебивает ли спецификация с набором ячеек более генеричную.<br>
   * Используется в {@link #addSlice(List, ExpressionNode, String, Set, ReportSink)}*/
  static boolean isMoreSpecific(List<ISliceItemReference> itemReferences0, List<ISliceItemReference> itemReferences1) {
    // Compares the two lists position by position, up to the shorter length. count grows where the
    // first list has a whole dimension and the second something narrower, past grows in the
    // opposite case, and two differing single items return false at once. The result is count >
    // past, so true means the first list is broader. E.g. for dimension D with 5 items, [D]
    // against [D.item] adds 4 to count and returns true; swapped, it adds 4 to past.
    int count = 0, past = 0;
    for(int dimIndex = 0, n = Math.min(itemReferences0.size(), itemReferences1.size()); dimIndex < n; dimIndex++) {
      ISliceItemReference itemReference0 = itemReferences0.get(dimIndex);
      ISliceItemReference itemReference1 = itemReferences1.get(dimIndex);
      if(itemReference0 instanceof DimensionReference) {
        DimensionReference dimensionReference0 = (DimensionReference) itemReference0;
        Dimension dim0 = (Dimension) dimensionReference0.getClassElement();
        if(itemReference1 instanceof DimensionReference) {
          DimensionReference dimensionReference1 = (DimensionReference) itemReference1;
          Dimension dim1 = (Dimension) dimensionReference1.getClassElement();
          if(dim0.isSubDimension()) {
            // Sub-dimension against its super-dimension: the first list is narrower by the missing
            // members, e.g. 10 items against 4 references adds 6 to past. Two unrelated or
            // identical dimensions add nothing.
            if(dim0.getSuperDimensionReference().referencesTo(dim1)) {
              past += dim1.getItemCount() - dim0.getSuperDimensionItemReferenceCount();
            }
          } else if(dim1.isSubDimension() && dim1.getSuperDimensionReference().referencesTo(dim0)) {
            count += dim0.getItemCount() - dim1.getSuperDimensionItemReferenceCount();
          }
        } else {
          // Adds the whole dimension's member count minus one if the item belongs to it, else 0.
          count += getItemPosition(dim0, (DimensionItem) ((DimensionItemReference) itemReference1).getItem());
        }
      } else {
        DimensionItem item = (DimensionItem) ((DimensionItemReference) itemReference0).getItem();
        if(itemReference1 instanceof DimensionReference){
          past += getItemPosition((Dimension)(((DimensionReference) itemReference1).getClassElement()), item);
        } else if(!itemReference1.referencesTo(item)) {
          // Two different single items at the same position share no cell, so neither list can be
          // broader.
          return false;
        }
      }
    }
    return count > past;
  }

  private static int getItemPosition(Dimension dimension, DimensionItem item) {
    // Returns a weight rather than the item's index: the member count minus one when the item
    // belongs to the dimension, else 0. For a sub-dimension, the item belongs when one of its
    // super-item references points to it.
    if(dimension.isSubDimension()) {
      for(DimensionItemReference di : (List<DimensionItemReference>) (List) dimension.getSuperDimensionItemReferences()) {
        if(di.referencesTo(item)) {
          return dimension.getSuperDimensionItemReferenceCount() - 1;
        }
      }
    } else {
      if(item.getParent() == dimension) {
        return dimension.getItemCount() - 1;
      }
    }
    return 0;
  }

}
