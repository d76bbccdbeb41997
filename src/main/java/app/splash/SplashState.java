package app.splash;

/** The type of SplashActivity.splashState, a field nothing reads or writes. */
public final class SplashState {
}
