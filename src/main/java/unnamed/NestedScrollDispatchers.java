package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.unit.Velocity;

import kotlin.coroutines.Continuation;

/**
 * Supplies zero results for the four nested-scroll hooks. preScroll and postScroll return the zero
 * Offset packed in a long, and preFling and postFling return a boxed zero Velocity as their
 * suspend result without suspending. Each public name reaches a zero-returning method through one
 * or two forwarding hops, so changing an answer means editing the method at the end of its chain.
 * Every argument, the continuation included, is ignored.
 */
public abstract class NestedScrollDispatchers {
   public static Object postFlingSuspend(NestedScrollConnection connection, long consumed, long available, Continuation continuation) {
      return postFlingZero(connection, consumed, available, continuation);
   }

   public static long postScrollDelegate(NestedScrollConnection connection, long consumed, long available, int source) {
      // Offset values travel as packed longs, so the zero Offset comes back in its long form
      // rather than as an object.
      return Offset.Companion.getZero_F1C5BW0();
   }

   public static Object preFlingSuspend(NestedScrollConnection connection, long available, Continuation continuation) {
      return preFlingZero(connection, available, continuation);
   }

   public static long preScrollDelegate(NestedScrollConnection connection, long available, int source) {
      return Offset.Companion.getZero_F1C5BW0();
   }

   public static Object postFlingDelegate(NestedScrollConnection connection, long consumed, long available, Continuation continuation) {
      return postFlingSuspend(connection, consumed, available, continuation);
   }

   public static long postScroll(NestedScrollConnection connection, long consumed, long available, int source) {
      return postScrollDelegate(connection, consumed, available, source);
   }

   public static Object preFlingDelegate(NestedScrollConnection connection, long available, Continuation continuation) {
      return preFlingSuspend(connection, available, continuation);
   }

   public static long preScroll(NestedScrollConnection connection, long available, int source) {
      return preScrollDelegate(connection, available, source);
   }

   public static Object postFlingZero(NestedScrollConnection connection, long consumed, long available, Continuation continuation) {
      // Velocity is boxed because a suspend function's result is returned as Object.
      return Velocity.box_impl(Velocity.Companion.getZero_9UxMQ8M());
   }

   public static Object preFlingZero(NestedScrollConnection connection, long available, Continuation continuation) {
      return Velocity.box_impl(Velocity.Companion.getZero_9UxMQ8M());
   }
}
