package unnamed;

import com.google.common.graph.Network;

/**
 * Returns the nodes adjacent to a given node by asking the Guava Network directly.
 */
public abstract class NetworkNodes {
   public static Iterable adjacentNodes(Network network, Object node) {
      return network.adjacentNodes(node);
   }
}
