/*
 * Builds collections sorted by a given comparator from an arbitrary iterable, either as distinct
 * elements or as (element, count) entries in comparator order. Every public builder first asks
 * a(comparator, iterable) whether the input already declares an equal comparator. If it does, the
 * input itself is returned or scanned in place. If it does not, a sorted copy is made or the
 * elements are loaded into a TreeSet or TreeMultiset. Multisets and sets take shortcut paths
 * because they already hold distinct elements.
 */
package com.google.common.collect;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

@GwtCompatible
@SuppressWarnings("unchecked")
final class SortedIterables
{
	private SortedIterables()
	{
	}

	/**
	 * Returns a view that wraps each element as an entry with count 1, so set elements can be
	 * reported as multiset entries.
	 */
	static <E> Collection<Multiset.Entry<E>> a(final Collection<E> collection)
	{
		return Collections2.transform(collection, new Function<E, Multiset.Entry<E>>()
		{
			@Override
			public Multiset.Entry<E> apply(E element)
			{
				return Multisets.immutableEntry(element, 1);
			}
		});
	}

	// Drops adjacent duplicates from an already sorted array.
	private static <E> Collection<E> a(Comparator<? super E> comparator, E array[])
	{
		// An empty input yields the shared empty set rather than an empty list.
		if (array.length == 0)
		{
			return Collections.emptySet();
		}
		// Keeps the distinct prefix at the front of the array by comparing each element with the
		// last one kept. For example, [1,1,2,2,3] leaves length 3 with 1,2,3 in the first slots.
		int length = 1;
		for (int i = 1; i < array.length; i++)
		{
			if (comparator.compare(array[i], array[length - 1]) != 0)
			{
				array[length] = array[i];
				length++;
			}
		}

		// The array is shortened only when duplicates were removed; otherwise the original array
		// is used as it is.
		if (length < array.length)
		{
			array = ObjectArrays.b(array, length);
		}
		// The list is fixed-size and backed by the array.
		return Arrays.asList(array);
	}

	/**
	 * The TreeSet keeps the first of any elements the comparator judges equal, so the result is
	 * distinct and sorted.
	 */
	public static <E> Collection<E> a(Comparator<? super E> comparator, Iterator<E> iterator)
	{
		TreeSet<E> treeset = Sets.newTreeSet(comparator);
		Iterators.addAll(treeset, iterator);
		return treeset;
	}

	public static <E> Collection<E> b(Comparator<? super E> comparator, Iterable<E> iterable)
	{
		Iterable<E> source;
		// A multiset is reduced to its distinct elements before any ordering check.
		if (iterable instanceof Multiset)
		{
			source = ((Multiset<E>) iterable).elementSet();
		} else
		{
			source = iterable;
		}
		if (source instanceof Set)
		{
			// If the set is already ordered by an equal comparator, it is returned unchanged;
			// otherwise a sorted copy is returned.
			if (a(comparator, source))
			{
				return (Set<E>) source;
			}
			ArrayList<E> arraylist = Lists.newArrayList(source);
			Collections.sort(arraylist, comparator);
			return arraylist;
		}
		// Other iterables are copied to an array, which is sorted only if not already ordered, and
		// then stripped of adjacent duplicates.
		E array[] = (E[]) Iterables.c(source);
		if (!a(comparator, source))
		{
			Arrays.sort(array, comparator);
		}
		return a(comparator, array);
	}

	public static boolean a(Comparator<?> comparator, Iterable<?> iterable)
	{
		// Null arguments throw a NullPointerException here.
		Preconditions.checkNotNull(comparator);
		Preconditions.checkNotNull(iterable);
		Comparator iterableComparator;
		if (iterable instanceof SortedSet)
		{
			iterableComparator = ((SortedSet) iterable).comparator();
			// A SortedSet with a null comparator uses natural ordering, so that ordering is
			// compared instead.
			if (iterableComparator == null)
			{
				iterableComparator = Ordering.natural();
			}
		} else
		if (iterable instanceof SortedIterable)
		{
			iterableComparator = ((SortedIterable) iterable).comparator();
		} else
		{
			// Any other iterable has no known order; comparator.equals(null) then decides, which
			// normally gives false.
			iterableComparator = null;
		}
		return comparator.equals(iterableComparator);
	}

	/**
	 * TreeMultiset groups elements that compare equal into one entry with a count.
	 */
	public static <E> Collection<Multiset.Entry<E>> b(Comparator<? super E> comparator, Iterator<E> iterator)
	{
		TreeMultiset<E> treemultiset = TreeMultiset.create(comparator);
		Iterators.addAll(treemultiset, iterator);
		return treemultiset.entrySet();
	}

	/**
	 * The three input kinds are handled in turn: multisets reuse or sort their entries, sets get
	 * count-1 entries, and other iterables are counted by run or through a TreeMultiset.
	 */
	public static <E> Collection<Multiset.Entry<E>> c(Comparator<? super E> comparator, Iterable<E> iterable)
	{
		if (iterable instanceof Multiset)
		{
			Multiset<E> multiset = (Multiset<E>) iterable;
			if (a(comparator, iterable))
			{
				return multiset.entrySet();
			}
			// Entries are copied and sorted by their element, so the counts are kept.
			ArrayList<Multiset.Entry<E>> arraylist = Lists.newArrayList(multiset.entrySet());
			Collections.sort(arraylist, Ordering.from(comparator).onResultOf(new Function<Multiset.Entry<E>, E>()
			{
				@Override
				public E apply(Multiset.Entry<E> entry)
				{
					return entry.getElement();
				}
			}));
			return arraylist;
		}
		if (iterable instanceof Set)
		{
			Collection<E> collection;
			if (a(comparator, iterable))
			{
				collection = (Collection<E>) iterable;
			} else
			{
				ArrayList<E> arraylist = Lists.newArrayList(iterable);
				collection = arraylist;
				Collections.sort(arraylist, comparator);
			}
			// Set elements are distinct, so each becomes an entry with count 1, in sorted order.
			return a(collection);
		}
		// Input in comparator order keeps equal elements adjacent, so counting runs is enough. For
		// example, [a,a,b] gives (a,2),(b,1).
		if (a(comparator, iterable))
		{
			// Already sorted: count runs of equal elements.
			List<Multiset.Entry<E>> list = Lists.newArrayList();
			E current = null;
			int count = 0;
			for (E element : iterable)
			{
				// count > 0 means a run is open; an iterable that contains null elements still
				// works because current is never read while count is 0.
				if (count > 0)
				{
					if (comparator.compare(current, element) == 0)
					{
						count++;
					} else
					{
						list.add(Multisets.immutableEntry(current, count));
						current = element;
						count = 1;
					}
				} else
				{
					current = element;
					count = 1;
				}
			}
			// The last open run is flushed here; empty input returns an empty list.
			if (count > 0)
			{
				list.add(Multisets.immutableEntry(current, count));
			}
			return list;
		} else
		{
			TreeMultiset<E> treemultiset = TreeMultiset.create(comparator);
			Iterables.addAll(treemultiset, iterable);
			return treemultiset.entrySet();
		}
	}

}
