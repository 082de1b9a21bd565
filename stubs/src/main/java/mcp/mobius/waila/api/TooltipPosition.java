/* Stand-in for WTHIT's TooltipPosition: the part of the tooltip a provider writes. */
package mcp.mobius.waila.api;

public enum TooltipPosition {
    HEAD,
    BODY,
    TAIL
}
