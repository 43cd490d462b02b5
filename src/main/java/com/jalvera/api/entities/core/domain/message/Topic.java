/*
 * Holds one topic: its id, what it relates to, title, update date, messages, owner, classified
 * summary, templates and flag lists, and exposes the messages as the entity list required by
 * SinglePagedResult. getMessages turns whatever list setMessages or readFromParcel stored into an
 * ImmutableList on first use, so callers get either an unmodifiable list or null. readFromParcel
 * and writeToParcel handle all thirteen fields in one fixed order, and equals and hashCode cover
 * the same thirteen fields on top of the superclass state.
 */
package com.jalvera.api.entities.core.domain.message;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.common.collect.ImmutableList;
import com.jalvera.model.base.client.entity.SinglePagedResult;
import com.jalvera.arch.model.MyClassifiedSummary;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ParcelHelper;

/**
 * Container for the messages of a topic.
 */
public class Topic extends SinglePagedResult {

    /**
     * Rebuilds a Topic by constructing it empty and filling all fields through readFromParcel.
     */
    public static final Parcelable.Creator< Topic > CREATOR = new Parcelable.Creator< Topic >() {
        @Override
        public Topic createFromParcel( Parcel source ) {
            Topic c = new Topic();
            c.readFromParcel( source );
            return c;
        }

        @Override
        public Topic[] newArray( int size ) {
            return new Topic[size];
        }
    };
    private long id;
    private TopicType relatedType;
    private long relatedId;
    private String title;
    private Date updateDate;
    /**
     * May hold any List until getMessages first runs, after which it holds an ImmutableList copy.
     */
    private List< NewMessage > messages;
    private int threadCount;
    private MyClassifiedSummary classified;
    private NewMessageUserInfo entityOwner;
    private List< String > messageTemplates;
    private List< String > flags;
    private int parisAnimationLoop;
    private List< String > classifiedFlags;

    @Override
    public boolean equals( Object o ) {
        if( this == o ) return true;
        if( !( o instanceof Topic ) ) return false;
        // Superclass state must also match, so two topics with identical fields here but different
        // superclass state are unequal.
        if( !super.equals( o ) ) return false;

        Topic topic = (Topic) o;

        if( id != topic.id ) return false;
        if( relatedId != topic.relatedId ) return false;
        if( threadCount != topic.threadCount ) return false;
        if( relatedType != topic.relatedType ) return false;
        if( title != null ? !title.equals( topic.title ) : topic.title != null ) return false;
        if( updateDate != null ? !updateDate.equals( topic.updateDate ) : topic.updateDate != null ) return false;
        // List.equals compares elements in order regardless of list class, so a topic whose
        // messages were already turned into an ImmutableList still equals one holding an ArrayList
        // with the same messages.
        if( messages != null ? !messages.equals( topic.messages ) : topic.messages != null ) return false;
        if( classified != null ? !classified.equals( topic.classified ) : topic.classified != null ) return false;
        if( entityOwner != null ? !entityOwner.equals( topic.entityOwner ) : topic.entityOwner != null ) return false;
        if( messageTemplates != null ? !messageTemplates.equals( topic.messageTemplates ) : topic.messageTemplates != null )
            return false;
        if( flags == null ) {
            if( topic.flags != null ) {
                return false;
            }
        } else {
            if( !flags.equals( topic.flags ) ) {
                return false;
            }
        }

        if( parisAnimationLoop != topic.parisAnimationLoop ) {
            return false;
        }

        if( classifiedFlags == null ) {
            if( topic.classifiedFlags != null ) {
                return false;
            }
        } else {
            if( !classifiedFlags.equals( topic.classifiedFlags ) ) {
                return false;
            }
        }

        return true;
    }

    public MyClassifiedSummary getClassified() {
        return classified;
    }

    public List< String > getClassifiedFlags() {
        return classifiedFlags;
    }

    @Override
    public ImmutableList< NewMessage > getEntityList() {
        return getMessages();
    }

    public NewMessageUserInfo getEntityOwner() {
        return entityOwner;
    }

    public void setEntityOwner( NewMessageUserInfo entityOwner ) {
        this.entityOwner = entityOwner;
    }

    public List< String > getFlags() {
        return flags;
    }

    public long getId() {
        return id;
    }

    public List< String > getMessageTemplates() {
        return messageTemplates;
    }

    public ImmutableList< NewMessage > getMessages() {
        if( this.messages == null ) {
            return null;
        }
        // The check outside the lock skips synchronizing once the conversion is done; the check
        // inside stops two threads that both saw a mutable list from each making a copy.
        if( !( messages instanceof ImmutableList ) ) {
            synchronized( this ) {
                if( !( messages instanceof ImmutableList ) ) {
                    // ImmutableList.copyOf copies the elements, so later edits to the list handed
                    // to setMessages no longer show here, and a null element makes it throw
                    // NullPointerException.
                    messages = ImmutableList.copyOf( messages );
                }
            }
        }
        // The cast holds because the branch above leaves messages as an ImmutableList by this
        // point.
        return (ImmutableList< NewMessage >) messages;
    }

    public int getParisAnimationLoop() {
        return parisAnimationLoop;
    }

    public long getRelatedId() {
        return relatedId;
    }

    public TopicType getRelatedType() {
        return relatedType;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public String getTitle() {
        return title;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash and mixes in the same fields equals checks, multiplying
        // by 31 at each step; null fields add 0.
        int result = super.hashCode();
        result = 31 * result + (int) ( id ^ ( id >>> 32 ) );
        result = 31 * result + ( relatedType != null ? relatedType.hashCode() : 0 );
        result = 31 * result + (int) ( relatedId ^ ( relatedId >>> 32 ) );
        result = 31 * result + ( title != null ? title.hashCode() : 0 );
        result = 31 * result + ( updateDate != null ? updateDate.hashCode() : 0 );
        result = 31 * result + ( messages != null ? messages.hashCode() : 0 );
        result = 31 * result + threadCount;
        result = 31 * result + ( classified != null ? classified.hashCode() : 0 );
        result = 31 * result + ( entityOwner != null ? entityOwner.hashCode() : 0 );
        result = 31 * result + ( messageTemplates != null ? messageTemplates.hashCode() : 0 );
        result = 31 * result + ( flags == null ? 0 : flags.hashCode() );
        result = 31 * result + parisAnimationLoop;
        result = 31 * result + ( classifiedFlags != null ? classifiedFlags.hashCode() : 0 );
        return result;
    }

    @SuppressWarnings( "unchecked" )
    @Override
    public void readFromParcel( Parcel source ) {
        // Reads must mirror writeToParcel's order exactly: id, relatedType, relatedId, title,
        // updateDate, messages, threadCount, classified, entityOwner, messageTemplates, flags,
        // parisAnimationLoop, classifiedFlags.
        id = source.readLong();
        relatedType = ParcelHelper.readParcelable( source );
        relatedId = source.readLong();
        title = source.readString();
        updateDate = ParcelHelper.readDate( source );
        messages = ParcelHelper.readEntityList( source );
        threadCount = source.readInt();
        classified = ParcelHelper.readParcelable( source );
        entityOwner = ParcelHelper.readParcelable( source );
        messageTemplates = source.createStringArrayList();
        // readStringList fills an existing list, so a fresh ArrayList is needed first; wrapping it
        // afterwards leaves flags immutable and never null after a read.
        flags = new ArrayList< >();
        source.readStringList( flags );
        flags = ImmutableList.copyOf( flags );
        parisAnimationLoop = source.readInt();
        // Same fill-then-wrap steps as flags, so classifiedFlags is also an immutable, non-null
        // list after reading.
        classifiedFlags = new ArrayList< >();
        source.readStringList( classifiedFlags );
        classifiedFlags = ImmutableList.copyOf( classifiedFlags );
    }

    public void setClassifiedFlags( final List< String > classifiedFlags ) {
        this.classifiedFlags = classifiedFlags;
    }

    public void setFlags( final List< String > flags ) {
        this.flags = flags;
    }

    public void setMessageTemplates( @NonNull List< String > messageTemplates ) {
        this.messageTemplates = messageTemplates;
    }

    /**
     * The list is kept as given until the next getMessages call copies it into an ImmutableList.
     */
    public void setMessages( final List< NewMessage > messages ) {
        this.messages = messages;
    }

    public void setParisAnimationLoop( int parisAnimationLoop ) {
        this.parisAnimationLoop = parisAnimationLoop;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeLong( id );
        dest.writeParcelable( relatedType, flags );
        dest.writeLong( relatedId );
        dest.writeString( title );
        ParcelHelper.writeDate( updateDate, dest );
        ParcelHelper.writeEntityList( messages, dest, flags );
        dest.writeInt( threadCount );
        dest.writeParcelable( classified, flags );
        dest.writeParcelable( entityOwner, flags );
        dest.writeStringList( messageTemplates );
        // The parameter named flags shadows the field, so this.flags is needed to write the list
        // rather than the int.
        dest.writeStringList( this.flags );
        dest.writeInt( parisAnimationLoop );
        dest.writeStringList( classifiedFlags );
    }
}
