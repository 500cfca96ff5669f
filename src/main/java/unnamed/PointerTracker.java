/*
 * Turns each Android MotionEvent into a PointerEventData holding one PointerInputChange per
 * pointer, and gives every platform pointer id a long id taken from a counter that only increases.
 * processEvent runs the steps in a fixed order: a cancel clears all state, and otherwise it calls
 * resetOnDeviceChange, then trackPointerDown, then buildPointerData for each pointer, then
 * removeStalePointers. The maps idByPointer and stylusPointers persist across calls. Pointers
 * marked in stylusPointers keep their id after an up action. The same results list is cleared,
 * refilled and handed to each returned PointerEventData.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public final class PointerTracker {
   /**
    * Next id to hand out. It is incremented on every allocation, so a re-added pointer never gets
    * an id it had before.
    */
   public long nextId;
   public final SparseLongArray idByPointer = new SparseLongArray();
   /**
    * Pointer ids marked when they hover or go down with tool type 3. They are exempt from removal
    * on up, and each one's flag becomes the tracked field of its change.
    */
   public final SparseBooleanArray stylusPointers = new SparseBooleanArray();
   public final ArrayList results = new ArrayList<>();
   /**
    * Stays -1 until the first single-pointer event records the real tool type and source.
    */
   public int lastToolType = -1;
   public int lastSource = -1;

   /**
    * Only pointers not yet mapped get a fresh id, so a pointer already known from hovering keeps
    * its id and flag when it goes down.
    */
   private final void trackPointerDown(MotionEvent event) {
      int actionMasked = event.getActionMasked();
      SparseLongArray idByPointer = this.idByPointer;
      // 0 = ACTION_DOWN, 5 = ACTION_POINTER_DOWN, 9 = ACTION_HOVER_ENTER
      if (actionMasked != 0 && actionMasked != 5) {
         if (actionMasked == 9) {
            int pointerId = event.getPointerId(0);
            if (idByPointer.indexOfKey(pointerId) < 0) {
               idByPointer.put(pointerId, nextId++);
            }
         }
      } else {
         int actionIndex = event.getActionIndex();
         int pointerId = event.getPointerId(actionIndex);
         if (idByPointer.indexOfKey(pointerId) < 0) {
            idByPointer.put(pointerId, nextId++);
            // tool type 3 is a mouse
            if (event.getToolType(actionIndex) == 3) {
               stylusPointers.put(pointerId, true);
            }
         }
      }
   }

   /**
    * Only single-pointer events are compared. If pointer 0's tool type or the event source differs
    * from the last one seen, every mapping is dropped, so a mouse event after touch events starts
    * from fresh ids.
    */
   private final void resetOnDeviceChange(MotionEvent event) {
      if (event.getPointerCount() != 1) {
         return;
      }
      int toolType = event.getToolType(0);
      int source = event.getSource();
      if (toolType != lastToolType || source != lastSource) {
         lastToolType = toolType;
         lastSource = source;
         stylusPointers.clear();
         idByPointer.clear();
      }
   }

   private final PointerInputChange buildPointerData(PositionCalculator positionCalculator, MotionEvent event, int index, boolean down) {
      long id = pointerIdFor(event.getPointerId(index));
      float pressure = event.getPressure(index);
      long position = PackedFloatUtils.packFloats(event.getX(index), event.getY(index));
      long rawPosition;
      // Index 0 converts the screen-raw coordinates to local ones. On API 29 and later, other
      // indexes read their raw coordinates through RawPointerCoords. Older APIs instead derive the
      // raw position from the local one.
      if (index == 0) {
         rawPosition = PackedFloatUtils.packFloats(event.getRawX(), event.getRawY());
         position = positionCalculator.toLocal(rawPosition);
      } else if (Build.VERSION.SDK_INT >= 29) {
         rawPosition = RawPointerCoords.instance.rawPosition(event, index);
         position = positionCalculator.toLocal(rawPosition);
      } else {
         rawPosition = positionCalculator.toRaw(position);
      }
      int toolType = event.getToolType(index);
      // Tool types 1 to 4 map to touch, stylus, mouse and eraser; 0 and any other value map to
      // unknown.
      int pointerType = toolType != 0
            ? toolType != 1
            ? toolType != 2 ? toolType != 3 ? toolType != 4 ? PointerType.Companion.getUnknown() : PointerType.Companion.getEraser() : PointerType.Companion.getMouse() : PointerType.Companion.getStylus()
            : PointerType.Companion.getTouch() : PointerType.Companion.getUnknown();
      List historical = new ArrayList<>();
      int historySize = event.getHistorySize();
      for (int pos = 0; pos < historySize; pos++) {
         float historicalX = event.getHistoricalX(index, pos);
         float historicalY = event.getHistoricalY(index, pos);
         // Historical samples with a NaN or infinite coordinate are skipped, so the list can be
         // shorter than historySize.
         if (!Float.isInfinite(historicalX) && !Float.isNaN(historicalX) && !Float.isInfinite(historicalY)
               && !Float.isNaN(historicalY)) {
            historical.add(new HistoricalChange(event.getHistoricalEventTime(pos), PackedFloatUtils.packFloats(historicalX, historicalY), null));
         }
      }
      // 8 = ACTION_SCROLL; axes 10 and 9 are the horizontal and vertical scroll
      long scrollDelta = event.getActionMasked() == 8 ? PackedFloatUtils.packFloats(event.getAxisValue(10), -event.getAxisValue(9) + 0.0F) : Offset.Companion.getUnspecified();
      boolean tracked = stylusPointers.get(event.getPointerId(index), false);
      return new PointerInputChange(id, event.getEventTime(), rawPosition, position, down, pressure, pointerType, tracked, historical, scrollDelta, null);
   }

   /**
    * Returns the stored id, or allocates one: with nextId at 5, an unmapped pointer gets 5, nextId
    * becomes 6, and the mapping is saved.
    */
   private final long pointerIdFor(int pointerId) {
      SparseLongArray idByPointer = this.idByPointer;
      int indexOfKey = idByPointer.indexOfKey(pointerId);
      long value;
      if (indexOfKey >= 0) {
         value = idByPointer.valueAt(indexOfKey);
      } else {
         value = nextId;
         nextId = 1L + value;
         idByPointer.put(pointerId, value);
      }
      return value;
   }

   private final boolean hasPointer(MotionEvent event, int pointerId) {
      int pointerCount = event.getPointerCount();
      for (int i = 0; i < pointerCount; i++) {
         if (event.getPointerId(i) == pointerId) {
            return true;
         }
      }
      return false;
   }

   /**
    * Runs after the changes are built, so a lifting pointer still reports its id in this event.
    */
   private final void removeStalePointers(MotionEvent event) {
      int actionMasked = event.getActionMasked();
      SparseBooleanArray stylusPointers = this.stylusPointers;
      SparseLongArray idByPointer = this.idByPointer;
      // 1 = ACTION_UP, 6 = ACTION_POINTER_UP
      if (actionMasked == 1 || actionMasked == 6) {
         int pointerId = event.getPointerId(event.getActionIndex());
         // A marked pointer keeps its mapping after lifting, so a later hover or down reuses its
         // id.
         if (!stylusPointers.get(pointerId, false)) {
            idByPointer.delete(pointerId);
            stylusPointers.delete(pointerId);
         }
      }
      // Cleanup runs only when more ids are mapped than the event has pointers.
      if (idByPointer.size() > event.getPointerCount()) {
         // Iterates backwards so removeAt does not shift entries that are still to be visited.
         for (int i = idByPointer.size() - 1; -1 < i; i--) {
            int keyAt = idByPointer.keyAt(i);
            if (!hasPointer(event, keyAt)) {
               idByPointer.removeAt(i);
               stylusPointers.delete(keyAt);
            }
         }
      }
   }

   /**
    * Returns null for a cancel after forgetting every pointer; otherwise the returned data wraps
    * the shared results list.
    */
   public final PointerEventData processEvent(MotionEvent motionEvent, PositionCalculator positionCalculator) {
      Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
      Intrinsics.checkNotNullParameter(positionCalculator, "positionCalculator");
      int actionMasked = motionEvent.getActionMasked();
      SparseBooleanArray stylusPointers = this.stylusPointers;
      // 3 = ACTION_CANCEL
      if (actionMasked == 3) {
         idByPointer.clear();
         stylusPointers.clear();
         return null;
      }
      resetOnDeviceChange(motionEvent);
      trackPointerDown(motionEvent);
      // 10 = ACTION_HOVER_EXIT, 7 = ACTION_HOVER_MOVE, 9 = ACTION_HOVER_ENTER
      int hover;
      if (actionMasked != 10 && actionMasked != 7 && actionMasked != 9) {
         hover = 0;
      } else {
         hover = 1;
      }
      int scroll = actionMasked == 8 ? 1 : 0;
      if (hover != 0) {
         stylusPointers.put(motionEvent.getPointerId(motionEvent.getActionIndex()), true);
      }
      // For ACTION_UP the lifting pointer is index 0, for ACTION_POINTER_UP it is the action
      // index, and otherwise it is -1, which matches no pointer.
      int upIndex = actionMasked != 1 ? actionMasked != 6 ? -1 : motionEvent.getActionIndex() : 0;
      ArrayList results = this.results;
      results.clear();
      int pointerCount = motionEvent.getPointerCount();
      for (int i = 0; i < pointerCount; i++) {
         // Down is false while hovering, for the lifting pointer, and for a scroll with no buttons
         // pressed; a button-free scroll wheel event thus reports every pointer as up.
         results.add(buildPointerData(positionCalculator, motionEvent, i,
               hover == 0 && i != upIndex && (scroll == 0 || motionEvent.getButtonState() != 0)));
      }
      removeStalePointers(motionEvent);
      return new PointerEventData(motionEvent.getEventTime(), results, motionEvent);
   }

   /**
    * Clears both the id and the mark, so the next down for this pointer id gets a new id.
    */
   public final void removePointer(int pointerId) {
      stylusPointers.delete(pointerId);
      idByPointer.delete(pointerId);
   }
}
