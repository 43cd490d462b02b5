package unnamed;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;

/**
 * A page of entities: the entities of this page and the count over all pages.
 */
public interface Pageable {

    ImmutableList<? extends Entity> getEntityList();

    int getTotalCount();
}
