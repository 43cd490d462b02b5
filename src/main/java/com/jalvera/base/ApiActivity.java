package com.jalvera.base;

import android.os.Bundle;
import android.text.TextUtils;

import com.jalvera.api.Credentials;
import com.jalvera.api.JalveraApiException;
import com.jalvera.api.VisitedClassifiedUtils;
import com.jalvera.arch.data.source.local.ClassifiedLocalDataSource;
import com.jalvera.arch.util.analytics.adjust.AdjustUtil;
import com.jalvera.arch.util.network.FirabaseUtil;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.receiver.ResponseCallback;
import com.jalvera.model.account.base.entity.UserInformation;

/**
 * Abstract base class for activities that use API calls via model.
 */
public abstract class ApiActivity<SelfReferal extends ApiActivity<SelfReferal>> extends ReceiverActivity<SelfReferal>
{
  /**
   * Last seen values from the model. Each resume compares them with the current ones, and a
   * callback fires only when a value differs. They are saved and restored with the instance state.
   */
  public int lastToplevelCategoriesChangeCount;
  public int lastClientPropertiesChangeCount;
  public long lastModelCreationTime;
  public boolean dependentToApplicationInstance;

  public void loadUserInformation()
  {
    final Request request = getModel().createUserInformationRequest();
    sendRequest( request, null );
  }

  public void logOut()
  {
    final Request request = getModel().createLogOutRequest();
    sendRequest( request, new LogOutRequestCallback<SelfReferal>() );
  }

  public void finishIf( final boolean finish )
  {
    if( finish )
    {
      finish();
    }
  }

  /**
   * Returns the application's {@link Model}.
   *
   * @return {@link Model}
   */
  public Model getModel()
  {
    // Requires the application to be an ApiApplication; otherwise this cast throws.
    return ( (ApiApplication)getApplication() ).getModel();
  }

  /**
   * Called on resume when the client properties changed since the last check.
   */
  public void onClientPropertiesChanged()
  {
  }

  /**
   * Called when logging in succeeded or the user was already logged in.
   */
  public abstract void onLoginSucceeded();

  /**
   * Called when logging out succeeded.
   */
  public abstract void onLogoutSucceeded();

  /**
   * Called when logging in failed.
   */
  public abstract void onLoginFailed( final Exception e );

  /**
   * Called when logging out failed.
   */
  public abstract void onLogoutFailed( final Exception e );

  public void onLogInSucceeded()
  {
    onLoginSucceeded();
  }

  public void onLogOutSucceeded()
  {
    onLogoutSucceeded();
  }

  public void onLogInFailed( final Exception e )
  {
    onLoginFailed( e );
  }

  public void onLogOutFailed( final Exception e )
  {
    onLogoutFailed( e );
  }

  /**
   * Called when a pending log-in was cancelled.
   */
  public void onLoginCancelled()
  {
  }

  /**
   * Called when the session ended by a log-out.
   */
  public void onLogoutCompleted()
  {
  }

  /**
   * Called on resume, so the screen shows the current counts of its badges.
   */
  public void onBadgeUpdate()
  {
  }

  /**
   * Called when the activity leaves the front.
   */
  public void onPauseNavigation()
  {
  }

  public void onUserInfoChanged()
  {
  }

  public void onSessionChanged()
  {
  }

  /**
   * Called on resume when the top level categories changed since the last check.
   */
  public void onToplevelCategoriesChanged()
  {
  }

  public void logIn( final Credentials credentials )
  {
    final Request request = getModel().createLogInRequest( credentials );
    sendRequest( request, new LogInRequestCallback<SelfReferal>() );
  }

  public void login( final Credentials credentials )
  {
    logIn( credentials );
  }

  public void logout()
  {
    logOut();
  }

  /**
   * Asks the client to drop the log-in request it still waits on.
   */
  public void cancelLoginRequest()
  {
    publishNotification( getModel().createLoginCancelledNotification() );
  }

  public final void checkModelUpdated()
  {
    // A model created after the one this activity last saw finishes the activity, but only when it
    // is dependent on the application instance.
    if( lastModelCreationTime < getModel().creationTime )
    {
      lastModelCreationTime = getModel().creationTime;
      finishIf( dependentToApplicationInstance );
    }
  }

  public final void checkClientPropertiesChanged()
  {
    final int clientPropertiesVersion = getModel().getClientPropertiesVersion();
    // Any difference counts, not only an increase, so the callback fires even when the counter
    // goes down.
    if( lastClientPropertiesChangeCount != clientPropertiesVersion )
    {
      lastClientPropertiesChangeCount = clientPropertiesVersion;
      onClientPropertiesChanged();
    }
  }

  public final void checkToplevelCategoriesChanged()
  {
    final int updateCount = getModel().getLastCategoryVersion();
    if( lastToplevelCategoriesChangeCount != updateCount )
    {
      lastToplevelCategoriesChangeCount = updateCount;
      onToplevelCategoriesChanged();
    }
  }

  @Override
  public void onCreate( final Bundle savedInstanceState )
  {
    super.onCreate( savedInstanceState );
    // A restore keeps the old creation time. A model created since then is detected by
    // checkModelUpdated on the next resume.
    if( savedInstanceState != null )
    {
      lastModelCreationTime = savedInstanceState.getLong( "lastModelCreationTime" );
      lastClientPropertiesChangeCount = savedInstanceState.getInt( "lastClientPropertiesChangeCount" );
      lastToplevelCategoriesChangeCount = savedInstanceState.getInt( "lastToplevelCategoriesChangeCount" );
      dependentToApplicationInstance = savedInstanceState.getBoolean( "dependentToApplicationInstance" );
    }
    else
    {
      // default status of this activity: do not want to receive initial
      // callbacks triggered in onCreate().
      lastModelCreationTime = getModel().creationTime;
      lastToplevelCategoriesChangeCount = getModel().getLastCategoryVersion();
      lastClientPropertiesChangeCount = getModel().getClientPropertiesVersion();
      dependentToApplicationInstance = false;
    }
  }

  @Override
  public void onPause()
  {
    ( (ApiApplication)getApplication() ).clearCurrentActivity( this );
    onPauseNavigation();
    super.onPause();
  }

  @Override
  public void onResume()
  {
    super.onResume();

    final UserInformation userInformation = ( (ApiApplication)getApplicationContext() ).getUserInformation();
    if( userInformation != null )
    {
      final String id = userInformation.getId();
      if( !TextUtils.isEmpty( id ) )
      {
        FirabaseUtil.setCrashlyticsUserId( id );
      }
    }

    ( (ApiApplication)getApplication() ).setCurrentActivity( this );
    // The callbacks fire only for changes since onCreate or the previous resume, because each
    // check stores the new value first.
    checkModelUpdated();
    checkClientPropertiesChanged();
    checkToplevelCategoriesChanged();
    onBadgeUpdate();
  }

  @Override
  public void onSaveInstanceState( final Bundle outState )
  {
    outState.putLong( "lastModelCreationTime", lastModelCreationTime );
    outState.putInt( "lastClientPropertiesChangeCount", lastClientPropertiesChangeCount );
    outState.putInt( "lastToplevelCategoriesChangeCount", lastToplevelCategoriesChangeCount );
    // Saves the subclass's current answer, not the field. The restored field therefore reflects
    // isDependentToApplicationInstance() at save time.
    outState.putBoolean( "dependentToApplicationInstance", isDependentToApplicationInstance() );
    super.onSaveInstanceState( outState );
  }

  /**
   * @return true if the activity depends on the model instance it was created with; the value is
   *         saved with the instance state, and the restored activity finishes on resume when the
   *         model has been recreated since.
   */
  public abstract boolean isDependentToApplicationInstance();

  /**
   * A static class keeps no reference to an enclosing activity. The activity is passed to each
   * callback.
   */
  public static class LogOutRequestCallback<SelfReferal extends ApiActivity<?>> extends ResponseCallback<SelfReferal, Void>
  {
    @Override
    public void onSuccess( final SelfReferal activity, final Request request, final Void data )
    {
      // A failed clean-up never blocks onLogOutSucceeded once the log-out request itself
      // succeeded.
      try
      {
        VisitedClassifiedUtils.clearVisited( activity );
        ClassifiedLocalDataSource.clearHiddenClassifieds( activity.getApplicationContext() );
      }
      catch( final Exception e )
      {
        // clean-up errors are ignored
      }

      activity.onLogOutSucceeded();
    }

    @Override
    public void onFailure( final SelfReferal referal, final Request request, final Exception exception )
    {
      referal.onLogOutFailed( exception );
    }
  }

  /**
   * This class is not static, so each instance also holds the activity that created it.
   */
  public class LogInRequestCallback<SelfReferal extends ApiActivity<?>> extends ResponseCallback<SelfReferal, Void>
  {
    @Override
    public void onSuccess( final SelfReferal activity, final Request request, final Void data )
    {
      AdjustUtil.trackAdjustEvent( activity, "xuude1" );
      activity.onLogInSucceeded();
    }

    @Override
    public void onFailure( final SelfReferal referal, final Request request, final Exception exception )
    {
      if( exception instanceof JalveraApiException.AlreadyLoggedInException )
      {
        referal.onLogInSucceeded();
      }
      else
      {
        referal.onLogInFailed( exception );
      }
    }
  }
}
