/*
 * Holds one page of favourite classifieds together with a two-level category tree, in which each
 * top category holds subcategories that carry a count, and moves all of it across an Android
 * Parcel. Each CREATOR builds an empty instance with the no-argument constructor and then fills it
 * through readFromParcel, so each readFromParcel must consume fields in exactly the order its
 * writeToParcel emits them. Each list getter replaces the stored list with a Guava ImmutableList
 * copy on its first call and returns that same object afterwards. The outer equals and hashCode
 * also fold in the paging state kept by PagedResult.
 */
package com.jalvera.api.entities.classifiedmng;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;
import com.jalvera.model.base.client.entity.PagedResult;
import com.jalvera.model.base.client.entity.PagingObject;

import java.util.List;
import java.util.Objects;

import unnamed.ParcelHelper;

public class GetFavoriteClassifiedsResult extends PagedResult {

	/**
	 * The unmarshalling path depends on the public no-argument constructor, which leaves every
	 * field unset until readFromParcel runs.
	 */
	public static final Parcelable.Creator<GetFavoriteClassifiedsResult> CREATOR = new Parcelable.Creator<GetFavoriteClassifiedsResult>() {
		@Override
		public GetFavoriteClassifiedsResult createFromParcel(final Parcel source) {
			final GetFavoriteClassifiedsResult value = new GetFavoriteClassifiedsResult();
			value.readFromParcel(source);
			return value;
		}

		@Override
		public GetFavoriteClassifiedsResult[] newArray(final int size) {
			return new GetFavoriteClassifiedsResult[size];
		}
	};

	/**
	 * Page contents, also exposed through getEntityList, so PagedResult callers see this same
	 * list.
	 */
	private List<ClassifiedSummaryObject> classifieds;

	private List<GetFavoriteClassifiedsResultCategories> categories;

	/**
	 * Top-level category entry: name, id and a nested list of subcategories, which is parcelled
	 * through ParcelHelper after the name and id.
	 */
	public static class GetFavoriteClassifiedsResultCategories extends Entity {

		public static final Parcelable.Creator<GetFavoriteClassifiedsResultCategories> CREATOR = new Parcelable.Creator<GetFavoriteClassifiedsResultCategories>() {
			@Override
			public GetFavoriteClassifiedsResultCategories createFromParcel(
				final Parcel source) {
				final GetFavoriteClassifiedsResultCategories value = new GetFavoriteClassifiedsResultCategories();
				value.readFromParcel(source);
				return value;
			}

			@Override
			public GetFavoriteClassifiedsResultCategories[] newArray(final int size) {
				return new GetFavoriteClassifiedsResultCategories[size];
			}
		};

		private String name;

		private long id;

		private List<GetFavoriteClassifiedsResultCategoriesCategories> categories;

		/**
		 * Leaf category entry; count is a plain int that is carried through equals, hashCode and
		 * the parcel alongside name and id.
		 */
		public static class GetFavoriteClassifiedsResultCategoriesCategories
			extends Entity {

			public static final Parcelable.Creator<GetFavoriteClassifiedsResultCategoriesCategories> CREATOR = new Parcelable.Creator<GetFavoriteClassifiedsResultCategoriesCategories>() {
				@Override
				public GetFavoriteClassifiedsResultCategoriesCategories createFromParcel(
					final Parcel source) {
					final GetFavoriteClassifiedsResultCategoriesCategories value = new GetFavoriteClassifiedsResultCategoriesCategories();
					value.readFromParcel(source);
					return value;
				}

				@Override
				public GetFavoriteClassifiedsResultCategoriesCategories[] newArray(
					final int size) {
					return new GetFavoriteClassifiedsResultCategoriesCategories[size];
				}
			};

			private String name;

			private long id;

			private int count;

			public GetFavoriteClassifiedsResultCategoriesCategories() {
				super();
			}

			public GetFavoriteClassifiedsResultCategoriesCategories(
				final String name, final long id,
				final int count) {
				this.name = name;

				this.id = id;

				this.count = count;
			}

			/**
			 * Fields are checked in the order count, id, name; a null name equals only another
			 * null name, which matches the 0 that hashCode uses for a null name.
			 */
			@Override
			public boolean equals(final Object obj) {
				if (this == obj) {
					return true;
				}
				if (!(obj instanceof GetFavoriteClassifiedsResultCategoriesCategories)) {
					return false;
				}
				final GetFavoriteClassifiedsResultCategoriesCategories other = (GetFavoriteClassifiedsResultCategoriesCategories) obj;
				if (this.count != other.count) {
					return false;
				}
				if (this.id != other.id) {
					return false;
				}
				if (this.name == null) {
					if (other.name != null) {
						return false;
					}
				} else if (!this.name.equals(other.name)) {
					return false;
				}
				return true;
			}

			public int getCount() {
				return this.count;
			}

			public long getId() {
				return this.id;
			}

			public String getName() {
				return this.name;
			}

			@Override
			public int hashCode() {
				final int prime = 31;
				// Starts at 0 rather than 1; for name null, id 5 and count 2 the steps give 0,
				// then 5, then 31*5+2 = 157.
				int result = 0;
				result = prime * result + (this.name == null ? 0 : this.name.hashCode());
				// XORs the high 32 bits of id into the low 32 bits before narrowing, so ids that
				// differ only in their upper half still hash differently.
				result = prime * result
					+ ((int) (this.id ^ (this.id >>> 32)));
				result = prime * result + this.count;
				return result;
			}

			@Override
			public void readFromParcel(final Parcel in) {
				// Reads name, id, count in the same order that writeToParcel writes them;
				// reordering either method alone misaligns every later field in the parcel.
				this.name = in.readString();
				this.id = in.readLong();
				this.count = in.readInt();

			}

			@Override
			public void writeToParcel(final Parcel out, final int flags) {
				out.writeString(this.name);
				out.writeLong(this.id);
				out.writeInt(this.count);

			}
		}

		public GetFavoriteClassifiedsResultCategories() {
			super();
		}

		public GetFavoriteClassifiedsResultCategories(final String name, final long id,
			final List<GetFavoriteClassifiedsResultCategoriesCategories> categories) {
			this.name = name;

			this.id = id;

			this.categories = categories;
		}

		/**
		 * A null list is returned as null and is never copied. Otherwise the first call copies the
		 * list once under a lock on this, and the re-check inside the lock keeps two concurrent
		 * first callers from both copying. ImmutableList.copyOf throws NullPointerException if the
		 * list holds a null element. Replacing the field does not change equals or hashCode,
		 * because List equality and List hashing are element-based.
		 */
		public ImmutableList<GetFavoriteClassifiedsResultCategoriesCategories> getCategories() {
			if(this.categories == null)
    		{
    			return null;
    		}

    		if(!(this.categories instanceof com.google.common.collect.ImmutableList))
    		{
    			synchronized (this) {
    				if(!(this.categories instanceof com.google.common.collect.ImmutableList))
        			{
        				this.categories = com.google.common.collect.ImmutableList.copyOf(this.categories);
        			}
    			}
    		}

    		return (com.google.common.collect.ImmutableList<GetFavoriteClassifiedsResultCategoriesCategories>)this.categories;

		}

		public long getId() {
			return this.id;
		}

		public String getName() {
			return this.name;
		}

		@Override
		public boolean equals(final Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof GetFavoriteClassifiedsResultCategories)) {
				return false;
			}
			final GetFavoriteClassifiedsResultCategories other = (GetFavoriteClassifiedsResultCategories) obj;
			// Objects.equals makes each comparison null-safe, and the categories lists are
			// compared element by element through List.equals.
			return this.id == other.id && Objects.equals(this.name, other.name)
				&& Objects.equals(this.categories, other.categories);
		}

		@Override
		public int hashCode() {
			// Objects.hash boxes id and combines the three values in the same field set that
			// equals uses.
			return Objects.hash(this.name, this.id, this.categories);
		}

		@Override
		public void readFromParcel(final Parcel in) {
			this.name = in.readString();
			this.id = in.readLong();
			// The subcategory list comes last, after name and id, mirroring writeToParcel.
			this.categories = ParcelHelper.readEntityList(in);

		}

		@Override
		public void writeToParcel(final Parcel out, final int flags) {
			out.writeString(this.name);
			out.writeLong(this.id);
			ParcelHelper.writeEntityList(this.categories, out, flags);

		}
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof GetFavoriteClassifiedsResult)) {
			return false;
		}

		final GetFavoriteClassifiedsResult other = (GetFavoriteClassifiedsResult) obj;
		// Compares the PagedResult state first, so two results with the same lists but different
		// paging information are unequal.
		if (!super.equals(other)) {
			return false;
		}
		if (this.categories == null) {
			if (other.categories != null) {
				return false;
			}
		} else if (!this.categories.equals(other.categories)) {
			return false;
		}
		if (this.classifieds == null) {
			if (other.classifieds != null) {
				return false;
			}
		} else if (!this.classifieds.equals(other.classifieds)) {
			return false;
		}
		return true;
	}

	public GetFavoriteClassifiedsResult() {
		super();
	}

	public GetFavoriteClassifiedsResult(
		final PagingObject pagingObject,
		final List<ClassifiedSummaryObject> classifieds,
		final List<GetFavoriteClassifiedsResultCategories> categories) {
		super(pagingObject);
		this.classifieds = classifieds;
		this.categories = categories;
	}

	/**
	 * Uses the same lazy, lock-guarded copy as the nested getter. It returns null when no
	 * categories were set.
	 */
	public ImmutableList<GetFavoriteClassifiedsResultCategories> getCategories() {
		if(this.categories == null)
		{
			return null;
		}

		if(!(this.categories instanceof com.google.common.collect.ImmutableList))
		{
			synchronized (this) {
				if(!(this.categories instanceof com.google.common.collect.ImmutableList))
    			{
    				this.categories = com.google.common.collect.ImmutableList.copyOf(this.categories);
    			}
			}
		}

		return (com.google.common.collect.ImmutableList<GetFavoriteClassifiedsResultCategories>)this.categories;

	}

	/**
	 * Returns null for an unset list. The first call swaps the field for an immutable copy, so any
	 * later change to the list passed to the constructor is no longer seen.
	 */
	public ImmutableList<ClassifiedSummaryObject> getClassifieds() {
		if(this.classifieds == null)
		{
			return null;
		}

		if(!(this.classifieds instanceof com.google.common.collect.ImmutableList))
		{
			synchronized (this) {
				if(!(this.classifieds instanceof com.google.common.collect.ImmutableList))
    			{
    				this.classifieds = com.google.common.collect.ImmutableList.copyOf(this.classifieds);
    			}
			}
		}

		return (com.google.common.collect.ImmutableList<ClassifiedSummaryObject>)this.classifieds;

	}

	/**
	 * Delegates to getClassifieds, so this also returns null when no classifieds were set, and it
	 * triggers the same one-time copy.
	 */
	@Override
	public ImmutableList<ClassifiedSummaryObject> getEntityList() {
		return this.getClassifieds();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Seeds the hash with super.hashCode so that paging state counts here, matching the
		// super.equals check in equals.
		int result = super.hashCode();
		result = prime * result + (this.classifieds == null ? 0 : this.classifieds.hashCode());
		result = prime * result + (this.categories == null ? 0 : this.categories.hashCode());
		return result;
	}

	@Override
	public void readFromParcel(final Parcel in) {
	    // Order is superclass state, then classifieds, then categories; writeToParcel emits the
	    // same sequence.
	    super.readFromParcel(in);
	    this.classifieds = ParcelHelper.readEntityList(in);
	    this.categories = ParcelHelper.readEntityList(in);

	}

	@Override
	public void writeToParcel(final Parcel out, final int flags) {
		super.writeToParcel(out, flags);
		ParcelHelper.writeEntityList(this.classifieds, out, flags);
		ParcelHelper.writeEntityList(this.categories, out, flags);

	}
}
