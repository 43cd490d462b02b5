/*
 * A paged result that carries two parcelable lists: ClassifiedSummaryObject entries and category
 * groups. Two nested types describe a group and the counted subcategory entries inside it. Writing
 * goes level by level: the PagedResult state first, then classifieds, then categories, and inside
 * each group its name, its id, then its subcategory list. Reading walks the same order. Each list
 * getter lazily swaps the stored list for an ImmutableList copy the first time it is called,
 * holding the object's lock. getEntityList exposes the classifieds list. equals and hashCode build
 * on the superclass versions.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;
import com.jalvera.model.base.client.entity.PagedResult;
import com.jalvera.model.base.client.entity.PagingObject;

import java.util.List;

import unnamed.ParcelHelper;

public class GetFavoriteClassifiedsResult extends PagedResult {

    /**
     * Uses instanceof, so a subclass instance can compare equal when its fields match. Superclass
     * state is checked first through super.equals. Lists are compared under the List contract,
     * element by element in order, so a field already replaced by its ImmutableList copy still
     * equals an ordinary list with the same elements.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetFavoriteClassifiedsResult)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        GetFavoriteClassifiedsResult other = (GetFavoriteClassifiedsResult) obj;
        if (categories == null) {
            if (other.categories != null) {
                return false;
            }
        } else if (!categories.equals(other.categories)) {
            return false;
        }
        if (classifieds == null) {
            if (other.classifieds != null) {
                return false;
            }
        } else if (!classifieds.equals(other.classifieds)) {
            return false;
        }
        return true;
    }

    /**
     * A category group made of a name, a long id and a list of subcategory entries, each entry
     * with its own count.
     */
    public static class GetFavoriteClassifiedsResultCategories extends Entity {

        public static final Parcelable.Creator<GetFavoriteClassifiedsResultCategories> CREATOR =
                new Parcelable.Creator<GetFavoriteClassifiedsResultCategories>() {
                    @Override
                    public GetFavoriteClassifiedsResultCategories createFromParcel(final Parcel in) {
                        GetFavoriteClassifiedsResultCategories object = new GetFavoriteClassifiedsResultCategories();
                        object.readFromParcel(in);
                        return object;
                    }

                    @Override
                    public GetFavoriteClassifiedsResultCategories[] newArray(final int size) {
                        return new GetFavoriteClassifiedsResultCategories[size];
                    }
                };

        private String name;

        private long id;

        /**
         * Holds the list passed to the constructor or read from a parcel. After the first
         * getCategories call it holds an ImmutableList copy instead.
         */
        private List<GetFavoriteClassifiedsResultCategoriesCategories> categories;

        public GetFavoriteClassifiedsResultCategories(final String name, final long id,
                                                      final List<GetFavoriteClassifiedsResultCategoriesCategories> categories) {
            super();
            this.name = name;
            this.id = id;
            this.categories = categories;
        }

        /**
         * On the first call a mutable list is copied with ImmutableList.copyOf and the copy is
         * stored. Later calls return that same instance, and later changes to the caller's
         * original list are not seen. copyOf throws NullPointerException if the list holds a null
         * element. When no list was set, this returns null, not an empty list.
         */
        public ImmutableList<GetFavoriteClassifiedsResultCategoriesCategories> getCategories() {
            if (categories == null) {
                return null;
            } else if (!(categories instanceof ImmutableList)) {
                // The second instanceof check inside the lock stops a thread that waited for the
                // lock from copying a list that another thread has already replaced.
                synchronized (this) {
                    if (!(categories instanceof ImmutableList)) {
                    categories = ImmutableList.copyOf(categories);
                }
                }
            }
            // The unchecked cast holds because the field is either already an ImmutableList or has
            // just been replaced by one.
            return (ImmutableList<GetFavoriteClassifiedsResultCategoriesCategories>) categories;
        }

        /**
         * No superclass state is compared here. Only id, name and the subcategory list decide
         * equality.
         */
        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetFavoriteClassifiedsResultCategories)) {
                return false;
            }
            GetFavoriteClassifiedsResultCategories other = (GetFavoriteClassifiedsResultCategories) obj;
            if (id != other.id) {
                return false;
            }
            if (name == null) {
                if (other.name != null) {
                    return false;
                }
            } else if (!name.equals(other.name)) {
                return false;
            }
            if (categories == null) {
                if (other.categories != null) {
                    return false;
                }
            } else if (!categories.equals(other.categories)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((name == null) ? 0 : name.hashCode());
            // Folds the 64-bit id into 32 bits by XORing its high half into its low half. For id =
            // 4294967297 (2^32 + 1) both halves are 1, so they cancel and this term adds 0.
            result = prime * result + (int) (id ^ (id >>> 32));
            result = prime * result + ((categories == null) ? 0 : categories.hashCode());
            return result;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * The order name, id, categories must match writeToParcel. A string read and a long read
         * consume different data, so any mismatch misreads every field that follows.
         */
        @Override
        public void readFromParcel(final Parcel in) {
            this.name = in.readString();
            this.id = in.readLong();
            this.categories = ParcelHelper.readList(in);
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeString(this.name);
            dest.writeLong(this.id);
            ParcelHelper.writeList(this.categories, dest, flags);
        }

        public GetFavoriteClassifiedsResultCategories() {
        }

        /**
         * A leaf entry with a name, a long id and an int count. It holds no nested list.
         */
        public static class GetFavoriteClassifiedsResultCategoriesCategories extends Entity {

            public static final Parcelable.Creator<GetFavoriteClassifiedsResultCategoriesCategories> CREATOR =
                    new Parcelable.Creator<GetFavoriteClassifiedsResultCategoriesCategories>() {
                        @Override
                        public GetFavoriteClassifiedsResultCategoriesCategories createFromParcel(final Parcel in) {
                            GetFavoriteClassifiedsResultCategoriesCategories object = new GetFavoriteClassifiedsResultCategoriesCategories();
                            object.readFromParcel(in);
                            return object;
                        }

                        @Override
                        public GetFavoriteClassifiedsResultCategoriesCategories[] newArray(final int size) {
                            return new GetFavoriteClassifiedsResultCategoriesCategories[size];
                        }
                    };

            private String name;

            private long id;

            private int count;

            public GetFavoriteClassifiedsResultCategoriesCategories(final String name, final long id, final int count) {
                super();
                this.name = name;
                this.id = id;
                this.count = count;
            }

            /**
             * All three fields must match, checked as id first, then name, then count.
             */
            @Override
            public boolean equals(final Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof GetFavoriteClassifiedsResultCategoriesCategories)) {
                    return false;
                }
                GetFavoriteClassifiedsResultCategoriesCategories other = (GetFavoriteClassifiedsResultCategoriesCategories) obj;
                if (id != other.id) {
                    return false;
                }
                if (name == null) {
                    if (other.name != null) {
                        return false;
                    }
                } else if (!name.equals(other.name)) {
                    return false;
                }
                if (count != other.count) {
                    return false;
                }
                return true;
            }

            public int getCount() {
                return count;
            }

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /**
             * Example: with name null, id 5 and count 2 the steps give 0, then 31*0+5 = 5, then
             * 31*5+2 = 157.
             */
            @Override
            public int hashCode() {
                final int prime = 31;
                int result = 0;
                result = prime * result + ((name == null) ? 0 : name.hashCode());
                result = prime * result + (int) (id ^ (id >>> 32));
                result = prime * result + count;
                return result;
            }

            /**
             * Reads in the same order writeToParcel writes: string, long, int.
             */
            @Override
            public void readFromParcel(final Parcel in) {
                this.name = in.readString();
                this.id = in.readLong();
                this.count = in.readInt();
            }

            @Override
            public void writeToParcel(final Parcel dest, final int flags) {
                dest.writeString(this.name);
                dest.writeLong(this.id);
                dest.writeInt(this.count);
            }

            public GetFavoriteClassifiedsResultCategoriesCategories() {
            }

        }

    }

    /**
     * Rebuilds a result by creating an empty instance and letting readFromParcel fill the
     * superclass state and both lists.
     */
    public static final Parcelable.Creator<GetFavoriteClassifiedsResult> CREATOR =
            new Parcelable.Creator<GetFavoriteClassifiedsResult>() {
                @Override
                public GetFavoriteClassifiedsResult createFromParcel(final Parcel in) {
                    GetFavoriteClassifiedsResult object = new GetFavoriteClassifiedsResult();
                    object.readFromParcel(in);
                    return object;
                }

                @Override
                public GetFavoriteClassifiedsResult[] newArray(final int size) {
                    return new GetFavoriteClassifiedsResult[size];
                }
            };

    private List<ClassifiedSummaryObject> classifieds;

    private List<GetFavoriteClassifiedsResultCategories> categories;

    /**
     * paging goes to PagedResult. Both lists are stored as given, without copying.
     */
    public GetFavoriteClassifiedsResult(final PagingObject paging, final List<ClassifiedSummaryObject> classifieds,
                                        final List<GetFavoriteClassifiedsResult.GetFavoriteClassifiedsResultCategories> categories) {
        super(paging);
        this.classifieds = classifieds;
        this.categories = categories;
    }

    /**
     * Same lazy ImmutableList swap as the group getter. It returns null when no category list was
     * set.
     */
    public ImmutableList<GetFavoriteClassifiedsResultCategories> getCategories() {
        if (categories == null) {
            return null;
        } else if (!(categories instanceof ImmutableList)) {
            synchronized (this) {
                if (!(categories instanceof ImmutableList)) {
                    categories = ImmutableList.copyOf(categories);
                }
            }
        }
        return (ImmutableList<GetFavoriteClassifiedsResultCategories>) categories;
    }

    /**
     * Also reached through getEntityList. The first call replaces a mutable list with its
     * immutable copy, and later calls reuse that copy.
     */
    public ImmutableList<ClassifiedSummaryObject> getClassifieds() {
        if (classifieds == null) {
            return null;
        } else if (!(classifieds instanceof ImmutableList)) {
            synchronized (this) {
                if (!(classifieds instanceof ImmutableList)) {
                    classifieds = ImmutableList.copyOf(classifieds);
                }
            }
        }
        return (ImmutableList<ClassifiedSummaryObject>) classifieds;
    }

    /**
     * The entities of this page are the classifieds. The categories list is not included.
     */
    @Override
    public ImmutableList<ClassifiedSummaryObject> getEntityList() {
        return getClassifieds();
    }

    /**
     * Starts from super.hashCode(), so superclass state feeds the hash just as super.equals feeds
     * equality. Objects equal under equals therefore hash alike.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((classifieds == null) ? 0 : classifieds.hashCode());
        result = prime * result + ((categories == null) ? 0 : categories.hashCode());
        return result;
    }

    /**
     * Superclass fields come first in the parcel, then classifieds, then categories, mirroring
     * writeToParcel.
     */
    @Override
    public void readFromParcel(final Parcel in) {
        super.readFromParcel(in);
        this.classifieds = ParcelHelper.readList(in);
        this.categories = ParcelHelper.readList(in);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        ParcelHelper.writeList(this.classifieds, dest, flags);
        ParcelHelper.writeList(this.categories, dest, flags);
    }

    /**
     * Used by CREATOR. Both lists stay null until readFromParcel runs.
     */
    public GetFavoriteClassifiedsResult() {
    }

}
