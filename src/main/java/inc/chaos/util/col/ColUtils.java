package inc.chaos.util.col;

public class ColUtils {

    private static ColUtil single;

    public ColUtils(){


    }
    /**
     * Liefert die gemeinsame, bei Bedarf erzeugte Instanz.
     * @return
     */
    public static ColUtil getInstance(){
        // Created on the first call and reused for all later calls.
        if(single==null){
            single = new ColUtilDefault();
        }
        return single;
    }
}
