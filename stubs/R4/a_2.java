// Stand-in for the tooltip library's arrow-orientation enum (obfuscated name R4.a_2; library guessed to be skydoves Balloon).
package R4;

public enum a_2 {
    /** Arrow on the tooltip's end side: the tooltip sits before (to the start of) its anchor. */
    END
}
