package inc.chaos.scout;

/**
 * <p>Title: ScoutRunError</p>
 * <p>Description: Fehler bei der Ausführung einer Suche, mit dem Namen des Scouts und der Suche.</p>
 */
public class ScoutRunError extends RuntimeException {

  private String scoutName;
  private String lookUpName;

  /**
   * Default w채re eine Null-Result Anforderung.
   *
   * @param scoutName  Der Name des Scouts.
   * @param lookUpName Der Name der Suche (mit Parameter).
   */
  public ScoutRunError(String scoutName, String lookUpName){
    this.scoutName = scoutName;
    this.lookUpName = lookUpName;
  }

  /**
   * Mit Stacktrace.
   *
   * @param scoutName  Der Name des Scouts.
   * @param lookUpName Der Name der Suche (mit Parameter).
   * @param throwable  Nachfolger des Errors/Exceptions.
   */
  public ScoutRunError(String scoutName, String lookUpName, Throwable throwable){
    super(throwable);
    this.scoutName = scoutName;
    this.lookUpName = lookUpName;
  }

  /**
   * Routine mit spezieller Beschreibung.
   *
   * @param scoutName  Der Name des Scouts.
   * @param lookUpName Der Name der Suche (mit Parameter).
   * @param message    The exception message.
   * @param throwable  Nachfolger des Errors/Exceptions.
   */
  public ScoutRunError(String scoutName, String lookUpName, String message, Throwable throwable){
    super(message, throwable);
    this.scoutName = scoutName;
    this.lookUpName = lookUpName;
  }

  public String getScoutName() {
    return scoutName;
  }

  public void setScoutName(String scoutName) {
    this.scoutName = scoutName;
  }

  public String getLookUpName() {
    return lookUpName;
  }

  public void setLookUpName(String lookUpName) {
    this.lookUpName = lookUpName;
  }
}
